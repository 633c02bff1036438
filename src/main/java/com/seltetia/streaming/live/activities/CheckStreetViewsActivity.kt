package com.seltetia.streaming.live.activities

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.databinding.ActivityCheckStreetViewsBinding
import com.seltetia.streaming.live.viewModel.StreetViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks the Street Views of the area in view: metadata seeds over the visible bounds, a road walk
 * from each seed on a pooled hidden panorama, a marker per panorama, and the roads ordered south
 * to north into one playback list.
 */
@AndroidEntryPoint
class CheckStreetViewsActivity : Hilt_CheckStreetViewsActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityCheckStreetViewsBinding
    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap
    internal val streetViewViewModel: StreetViewViewModel by viewModels()
    internal val streetViewPoints = mutableListOf<StreetViewPoint>() // playback list
    internal val markersByPanoId = mutableMapOf<String, Marker>()
    private val roadSequences = mutableListOf<MutableList<StreetViewPoint>>()
    /** Idle hidden panoramas; each road walk holds one of them alone. */
    private val panoramaChannel = Channel<StreetViewPanorama>(Channel.UNLIMITED)
    private var fetchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckStreetViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mapView = MapView(this).also { binding.mapContainer.addView(it) }
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        mapView.getMapAsync(this)
        // Three hidden panoramas, found again by tag after a recreation.
        for (tag in listOf("hiddenPanorama1", "hiddenPanorama2", "hiddenPanorama3")) {
            (supportFragmentManager.findFragmentByTag(tag) as? SupportStreetViewPanoramaFragment
                ?: SupportStreetViewPanoramaFragment().also {
                    supportFragmentManager.beginTransaction()
                        .add(binding.hiddenContainer.id, it, tag).commitNow()
                }).getStreetViewPanoramaAsync { panoramaChannel.trySend(it) }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraIdleListener { fetchStreetViews() }
    }

    /** Each camera idle cancels the previous fetch and checks the area now in view. */
    private fun fetchStreetViews() {
        fetchJob?.cancel()
        val bounds = googleMap.projection.visibleRegion.latLngBounds
        fetchJob = lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            val seeds = findSeedPanosFast(bounds)
            coroutineScope { launchSeedTraversals(seeds, this@CheckStreetViewsActivity, bounds) }
            rebuildPlaybackList()
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Walks the road from the seed, up to 40 steps each way, following the first link that is not
     * drawn yet and lies inside the bounds. The road keeps its order: backward end, seed, forward
     * end. A walk that is cancelled still stores the points it has drawn.
     */
    internal suspend fun traverseRoadFromSeed(seed: StreetViewPoint, bounds: LatLngBounds) {
        val panorama = panoramaChannel.receive()
        val road = mutableListOf<StreetViewPoint>()
        try {
            if (drawPoint(seed)) road.add(seed)
            for (forward in listOf(true, false)) {
                var current = seed
                var steps = 0
                while (steps++ < 40) {
                    val links = loadPanoLinksOn(panorama, current.panoId ?: break) ?: break
                    current = links.firstNotNullOfOrNull { link ->
                        if (markersByPanoId.containsKey(link.panoId)) null
                        else getPanoLocationOn(panorama, link.panoId)?.takeIf { bounds.contains(it.latLng) }
                    } ?: break
                    if (drawPoint(current)) road.add(if (forward) road.size else 0, current)
                }
            }
        } finally {
            if (road.isNotEmpty()) roadSequences.add(road)
            panoramaChannel.trySend(panorama)
        }
    }

    /** Adds a marker tagged with the pano id; false when the point has no id or is drawn already. */
    private fun drawPoint(point: StreetViewPoint): Boolean {
        val panoId = point.panoId ?: return false
        if (markersByPanoId.containsKey(panoId)) return false
        googleMap.addMarker(MarkerOptions().position(point.latLng))?.let {
            it.tag = panoId
            markersByPanoId[panoId] = it
        }
        return true
    }

    /** Links of the panorama, or null after 1.5 s without an answer. */
    private suspend fun loadPanoLinksOn(panorama: StreetViewPanorama, panoId: String) =
        suspendCancellableCoroutine<Array<StreetViewPanoramaLink>?> { cont ->
            val resumed = Ref.BooleanRef()
            val listener = LoadPanoLinksOnListener(resumed, this, panorama, cont)
            loadPanoLinksOnSetup(panorama, listener, panoId, resumed, cont)
            lifecycleScope.launch { loadPanoLinksOnTimeout(resumed, cont, panorama) }
        }

    /** Where the panorama is, or null after 1.5 s without an answer. */
    private suspend fun getPanoLocationOn(panorama: StreetViewPanorama, panoId: String) =
        suspendCancellableCoroutine<StreetViewPoint?> { cont ->
            val resumed = Ref.BooleanRef()
            val listener = LifecycleOneShotPanoListener(resumed, this, panorama, cont, panoId)
            setPanoPositionOrResume(panorama, listener, panoId, resumed, cont)
            lifecycleScope.launch { awaitPanoLocationOnTimeout(resumed, cont, panorama) }
        }

    /** Roads south to north, each in its own order. */
    private fun rebuildPlaybackList() {
        streetViewPoints.clear()
        roadSequences.sortedWith(LatitudeComparator()).forEach { streetViewPoints.addAll(it) }
    }

    /** Metres between two points. */
    internal fun distanceBetween(a: LatLng, b: LatLng): Double {
        val results = FloatArray(1)
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results)
        return results[0].toDouble()
    }

    /** A 6 × 6 grid over the bounds, edges included; empty below zoom 14, where it is too sparse. */
    internal fun generateGridPoints(bounds: LatLngBounds, zoom: Float): List<LatLng> {
        if (zoom < 14f) return emptyList()
        val sw = bounds.southwest
        val latStep = (bounds.northeast.latitude - sw.latitude) / 5
        val lngStep = (bounds.northeast.longitude - sw.longitude) / 5
        return (0..5).flatMap { i -> (0..5).map { j -> LatLng(sw.latitude + i * latStep, sw.longitude + j * lngStep) } }
    }

    /** One point per pano id, or per position for points without an id. */
    internal fun deduplicateStreetViewPoints(points: List<StreetViewPoint>) =
        points.distinctBy { it.panoId ?: it.latLng.toString() }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
