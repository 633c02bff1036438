/*
 * Shows the user's or a searched place's location on a map and, each time the camera settles at
 * zoom 14 or closer, finds nearby Street View panoramas and draws them as dots. Discovery borrows
 * hidden, non-interactive panoramas from a channel used as a pool. A coarse grid probe finds seed
 * panoramas, then each seed is walked forward and backward along its links, drawing one marker per
 * new pano id into markersByPanoId. Finished roads are kept in roadSequences and flattened west to
 * east into streetViewPoints, the list that marker clicks index into. Opening Street View halves
 * the map and keeps the camera and highlighted dot in step with the visible panorama; showing the
 * controls again closes it. googleMap exists only after onMapReady, and the activity-result
 * launchers are registered at construction so LocationHandler can use them later.
 */
package com.seltetia.streaming.live.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewSource
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.adapters.PlaceSuggestionAdapter
import com.seltetia.streaming.live.data.Feature
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.databinding.FragmentLiveStreetsViewBinding
import com.seltetia.streaming.live.di.ApiResult
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.MapThemeDialog
import com.seltetia.streaming.live.utils.NetworkAvailability
import com.seltetia.streaming.live.utils.getDescriptorFromView
import com.seltetia.streaming.live.utils.LocationHandler
import com.seltetia.streaming.live.viewModel.SearchPlacesViewModel
import com.seltetia.streaming.live.viewModel.StreetViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtLeast

/**
 * Acts as its own map-ready callback and as the FullscreenListener whose onToggleInternalViews
 * hides or restores the overlay controls.
 */
@AndroidEntryPoint
class LiveStreetsViewFragment : Hilt_LiveStreetsViewFragment(), OnMapReadyCallback, FullscreenListener {

    /**
     * Place suggestions come from this view model's searchPlaces flow, which searchPlaces()
     * collects.
     */
    private val viewmodel: SearchPlacesViewModel by viewModels()

    /**
     * Latest suggestion features; seeds the adapter and is replaced on each successful search.
     */
    private var placesList: List<Feature> = emptyList()
    internal lateinit var binding: FragmentLiveStreetsViewBinding
    internal var adapter: PlaceSuggestionAdapter? = null
    /**
     * Last fix or chosen place; the location callback treats 0.0 in either coordinate as a failed
     * fix.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var locationHandler: LocationHandler
    private var isNightModeActive = false
    /**
     * Set only in onMapReady; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap
    internal val streetViewViewModel: StreetViewViewModel by viewModels()
    /**
     * Traversal reads these keys live as existingIds, so a pano drawn by one road is skipped by
     * every other road.
     */
    internal val markersByPanoId = mutableMapOf<String, Marker>()          // panoId → marker
    private val roadSequences = mutableListOf<MutableList<StreetViewPoint>>() // one list per road
    internal val streetViewPoints = mutableListOf<StreetViewPoint>()       // flattened playback list
    private var streetViewPanorama: StreetViewPanorama? = null
    /**
     * Held while a panorama gets its listener and new position in fetchPanoData, so those two
     * steps are not interleaved with another lookup.
     */
    private val panoramaMutex = Mutex()
    /**
     * Gates onStreetViewPositionChanged: panorama moves steer the map only while this is true.
     */
    private var isStreetViewOpen = false
    /**
     * Dot currently drawn in the active style; it is reset to a normal dot before another is
     * chosen.
     */
    private var currentStreetViewMarker: Marker? = null
    private var userMarker: Marker? = null
    /**
     * Index into streetViewPoints of the open pano, or -1 when none is open or the pano is not in
     * the list.
     */
    private var currentIndex = -1
    private val AUTO_PLAY_DELAY_MS = 2000L
    private var isPlaying = false
    private var debounceJob: Job? = null
    private var fetchJob: Job? = null
    private var autoPlayJob: Job? = null
    private val MAX_TRAVERSAL = 200
    /**
     * Every hidden panorama registered so far, kept so that onDestroyView can clear their
     * listeners.
     */
    private val hiddenPanoramas = mutableListOf<StreetViewPanorama>()
    /**
     * Pool of hidden panoramas: a lookup receives one, suspending while all are lent out, and
     * sends it back when done. Unlimited capacity means trySend never fails for lack of room.
     */
    private val panoramaChannel = Channel<StreetViewPanorama>(capacity = Channel.UNLIMITED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLiveStreetsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view's onCreate must get the saved state before getMapAsync. Hidden panoramas
        // are requested early; until one arrives, findSeedPanosFast suspends on receive.
        initializeMap(savedInstanceState)
        setupStreetView()
        setupHiddenPanoramas()
        // The first callback gets a location fix. The second runs after a permission result and
        // shows the search card and icon only when coarse location is granted.
        locationHandler = LocationHandler(this,requireActivity(),requestLauncher,resultLauncher,senderLauncher,{ lat, lng ->
            latitude = lat
            longitude = lng
            // Either coordinate being exactly 0.0 counts as no fix, e.g. (0.0, 12.5) shows the
            // error toast instead of a marker.
            if (latitude == 0.0 || longitude == 0.0) {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT).show()
            } else {
                showLocation(latitude, longitude,Constants.throughFare,false)
            }
        },{
            Log.d("LocationHandler", "permission granted invoked")
            if (locationHandler.permissionUtil.hasPermission(requireContext(),android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                binding.mcvChild.visibility = View.VISIBLE
                binding.searchIcon.visibility = View.VISIBLE
            } else {
                binding.mcvChild.visibility = View.GONE
                binding.searchIcon.visibility = View.GONE
            }
        }
        )
        // Starts the location check and applies the same visibility rule at once, so the search UI
        // matches the current permission before any callback arrives.
        locationHandler.isUserMobileLocationEnable()
        if (locationHandler.permissionUtil.hasPermission(requireContext(),android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            binding.mcvChild.visibility = View.VISIBLE
            binding.searchIcon.visibility = View.VISIBLE
        } else {
            binding.mcvChild.visibility = View.GONE
            binding.searchIcon.visibility = View.GONE
        }
        initSearchPlacesFeature()
        binding.imvMapTheme.setOnClickListener {
            // 100 stands for the night mode theme
            val currentMapType = if (isNightModeActive) {
                100
            } else {
                googleMap.mapType
            }

            MapThemeDialog(currentMapType) { newMapType ->
                if (newMapType == 100) {
                    isNightModeActive = true
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_night_mode
                        )
                    )
                } else {
                    isNightModeActive = false
                    googleMap.setMapStyle(null)
                    googleMap.mapType = newMapType
                }
            }.show(childFragmentManager, "MapThemeDialog")
        }

        // Recentres on the user by rerunning the location check, whose callback calls
        // showLocation.
        binding.imvUserLiveLoc.setOnClickListener {
            binding.close.visibility = View.GONE
            Constants.callOverrideMethodOneTime = true
            locationHandler.isUserMobileLocationEnable()
        }
        binding.btnAllow.setOnClickListener {
            locationHandler.isUserMobileLocationEnable()

        }
    }
    private fun initializeMap(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(requireContext())
        Log.d(TAG, "initializeMap: $savedInstanceState")
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady then fires on
        // the main thread.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
    }

    /**
     * Wires three listeners: gesture drags show the loading text, camera idle schedules a
     * debounced probe, and marker clicks open Street View.
     */
    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // user dragged → show loading dots section
                binding.txvLoadingMoreStreetViews.visibility = View.VISIBLE
            }
        }

        // Fires after every settle, including the animations from showLocation and
        // openStreetViewAt, so those also trigger a probe.
        googleMap.setOnCameraIdleListener { debounceUpdate() }

        googleMap.setOnMarkerClickListener { marker ->
            Log.d(TAG, "Marker clicked: ${marker.tag}")
            // Returning true consumes the click, so the map skips its default centring and info
            // window, even for untagged markers such as the user marker.
            val panoId = marker.tag as? String ?: return@setOnMarkerClickListener true

            // Find index in playback list
            val idx = streetViewPoints.indexOfFirst { it.panoId == panoId }
            // Dots already in the playback list open by index, so currentIndex tracks them. Dots
            // not yet listed, e.g. ones drawn before rebuildPlaybackList ran, open by the marker's
            // own position and id.
            if (idx >= 0) {
                currentIndex = idx
                openStreetViewAtIndex(idx)
            } else {
                openStreetViewAt(marker.position, panoId)
            }

            true
        }
    }

    /**
     * isFromSearch keeps the current zoom and only pans; otherwise the camera zooms to 16. Both
     * animations run for 2000 ms.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun showLocation(lat: Double, lng: Double,title: String?,isFromSearch: Boolean) {
        try {
            Log.d(TAG,"Latitude: $latitude Longitude: $longitude throughFare: ${Constants.throughFare}")
            val latLng = LatLng(lat, lng)

            try {
                // A null or empty title falls back to the location2 string; the label is rendered
                // into the marker icon from the marker_with_title_layout2 layout.
                val customIcon = requireActivity().getDescriptorFromView(title.isNullOrEmpty().let {
                    if (it) {
                        requireContext().getString(R.string.location2)
                    } else {
                        title
                    }
                }.toString(),R.layout.marker_with_title_layout2)
                // Anchor (0.5, 1) pins the bottom centre of the icon to the coordinate.
                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .icon(customIcon)
                    .anchor(.5f,1f)

                // Only one user marker exists at a time; the old one is removed before the new one
                // is added.
                userMarker?.remove()
                userMarker = googleMap.addMarker(markerOptions)

                if (!isFromSearch) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, 16f),
                        2000,
                        null
                    )
                } else {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 2000, null)
                }
            } catch (e: Exception) {
                // Failures while building the icon or calling the map, including use of googleMap
                // before onMapReady, end here as a log entry and a toast.
                Log.e(TAG, "Exception while creating custom marker: ${e.message}", e)
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: UninitializedPropertyAccessException) {
            ex.printStackTrace()
            Log.e(TAG, "UninitializedPropertyAccessException: ${ex.message}", ex)
        }
    }

    /**
     * Builds the suggestion list and wires the SearchView. Focus swaps the map for the list,
     * typing queries places, and picking a result pins it and looks for Street View there.
     */
    fun initSearchPlacesFeature(){

        binding.recyclerViewFlights.layoutManager = LinearLayoutManager(context)

        adapter = PlaceSuggestionAdapter(placesList.toMutableList()) { selectedPlace, destinationLoc ->
            // Handle the click action here
            binding.searchView.setQuery(destinationLoc, true)
            binding.searchView.clearFocus()
            updateSearchState(false)

            // Parse latitude and longitude from the selected place's coordinates.
            latitude = selectedPlace.geometry.coordinates[1]
            longitude = selectedPlace.geometry.coordinates[0]
                onPlaceClick(latitude,longitude,destinationLoc)

        }
        val recyclerViewFlights = binding.recyclerViewFlights
        recyclerViewFlights.adapter = adapter

        val searchPlate = binding.searchView.findViewById<EditText>(
            binding.searchView.context.resources
                .getIdentifier("search_src_text", "id", binding.searchView.context.packageName)
        )

        // Null when the SearchView has no close button; the listener below is then not set.
        val closeBtn: ImageView? =
            binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves submit handling to the SearchView's default.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Search places for the query
                Log.d(TAG, "onQueryTextChange: newText: $newText")
                // A search runs for every change, including an empty query. The close icon shows
                // only while the text is blank.
                if (adapter != null) {
                    Log.d(TAG, "onQueryTextChange: not null")
                    searchPlaces(newText)
                    if (newText.trim().isNotEmpty()) {
                        Log.d(TAG, "onQueryTextChange: newText is not Empty")
                        binding.close.visibility = View.GONE
                    } else {
                        Log.d(TAG, "onQueryTextChange: newText is Empty")
                        binding.close.visibility = View.VISIBLE
                    }
                    return true
                }
                return false
            }
        })

        // SetOnClickListener to manually clear the SearchView
        closeBtn?.setOnClickListener {
            // Passing false clears the text without submitting it.
            binding.searchView.setQuery("", false)
            binding.searchView.clearFocus()
            binding.close.visibility = View.GONE
            binding.searchIcon.visibility = View.VISIBLE
            updateSearchState(false)
        }
        binding.close.setOnClickListener {
            binding.searchView.setQuery("", false)
            binding.searchView.clearFocus()
            binding.close.visibility = View.GONE
            updateSearchState(false)
        }
        // Focus switches between list and map. Gaining it shows suggestions and hides the search
        // icon; losing it shows the map and brings the icon back only when no query remains.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateSearchState(true)
                binding.searchIcon.visibility = View.GONE
                if (binding.searchView.query.isEmpty()) {
                    binding.close.visibility = View.VISIBLE
                } else {
                    binding.close.visibility = View.GONE
                }
            } else {
                binding.close.visibility = View.GONE
                if (binding.searchView.query.isEmpty()) {
                    binding.searchIcon.visibility = View.VISIBLE
                } else {
                    binding.searchIcon.visibility = View.GONE
                }
               updateSearchState(false)
            }
        }
    }

    /**
     * A chosen place is pinned without changing the zoom, then Street View is looked up near it.
     */
    private fun onPlaceClick(
        lat: Double,
        lng: Double,
        title: String
    ) {
        showLocation( lat,lng, title,true)
        fetchPanoIdAndOpen(lat, lng)
    }

    /**
     * Runs in the view's lifecycle scope, so the lookup stops when the view is destroyed.
     */
    private fun fetchPanoIdAndOpen(lat: Double, lng: Double) {
        viewLifecycleOwner.lifecycleScope.launch {
            streetViewViewModel.findNearestPanoId(lat, lng)
                .onSuccess { panoId ->
                    if (!streetViewViewModel.isFetchSuccessful.value){
                        currentIndex = -1
                        isStreetViewOpen = false
                        showNoStreetViewToast()
                    } else {
                        // This is -1 when the pano is not among the drawn dots; openStreetViewAt
                        // still opens it by id.
                        currentIndex = streetViewPoints.indexOfFirst { it.panoId == panoId }
                        openStreetViewAt(LatLng(lat, lng), panoId)
                    }
                }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // Cancellation is rethrown above, so a destroyed view shows no toast; any
                    // other failure is reported as no Street View.
                    showNoStreetViewToast()
                }
        }
    }


    internal fun showNoStreetViewToast() {
        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.no_street_view_available),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Exactly one of the suggestion list and the map is visible at a time.
     */
    private fun updateSearchState(isSearchOnFocus: Boolean) {
        if (isSearchOnFocus) {
            binding.recyclerViewFlights.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
        } else {
            binding.recyclerViewFlights.visibility = View.GONE
            binding.map.visibility = View.VISIBLE
        }
    }

    /**
     * Each call launches its own collector of the view model's results. A success replaces
     * placesList and the adapter rows; other results are ignored.
     */
    private fun searchPlaces(query: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Without a network nothing is requested and the current suggestions stay.
                if (!NetworkAvailability.isNetworkAvailable(requireActivity())) return@launch

                viewmodel.searchPlaces(query)
                viewmodel.searchPlaces.collect { result ->
                    if (result is ApiResult.Success) {
                        placesList = result.data.features
                        adapter?.updateList(placesList)
                    }
                }
            } catch (e: IOException) {
                Log.e(TAG, "Error: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is created. Their callbacks read locationHandler, which is set in
     * onViewCreated.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // Call the utility class to handle the permission result
        locationHandler.permissionUtil.handleSinglePermissionResult(isGranted)
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Nothing to do when the user enabled location services
            }
            else -> {
                // Any result other than OK asks LocationHandler to check the permission again.
                locationHandler.checkLocationPermission()
            }
        }
    }

    private val senderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: androidx.activity.result.ActivityResult ->
        when (result.resultCode) {
            // With location services on, the turn-on card hides and the permission check
            // continues; otherwise the card stays visible.
            Activity.RESULT_OK -> {
                Log.d("LocationHandler", "enableLocationStatus: Enabled")
                binding.mcvTurnOnLocation.visibility = View.GONE
                locationHandler.checkLocationPermission()
            }
            else -> {
                Log.d("LocationHandler", "enableLocationStatus: Not Enabled")
                binding.mcvTurnOnLocation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The cast throws if the layout has no SupportStreetViewPanoramaFragment under this id.
     */
    private fun setupStreetView() {
        val streetViewFragment = childFragmentManager
            .findFragmentById(R.id.streetViewPanorama) as SupportStreetViewPanoramaFragment

        streetViewFragment.getStreetViewPanoramaAsync { panorama ->
            streetViewPanorama = panorama

            // Enable user navigation and controls
            panorama.apply {
                isUserNavigationEnabled = true
                isStreetNamesEnabled = true     // Show street names
                isPanningGesturesEnabled = true
                isZoomGesturesEnabled = true
            }

            // Fires for both user navigation and setPosition calls; only a location with links
            // counts as loaded and moves the map.
            panorama.setOnStreetViewPanoramaChangeListener { location ->
                if (!isAdded || view == null) return@setOnStreetViewPanoramaChangeListener
                val links = location?.links
                val position = location?.position
                val panoId = location?.panoId
                Log.d(TAG, "location: $position panoID: $panoId links: $links")
                if (location != null && links != null && links.isNotEmpty()) {
                    Log.d(
                        TAG,
                        "✅ Street View loaded: ${location.position}, panoId: ${location.panoId}"
                    )
                    onStreetViewPositionChanged(location.position)
                } else {
                    Log.e(TAG, "❌ No Street View available at this location!")
                }

            }
        }
    }

    /**
     * Each hidden fragment yields one panorama with all interaction off, which is recorded once
     * and put into the pool for lookups. A missing fragment is skipped, so the pool may hold fewer
     * than three.
     */
    private fun setupHiddenPanoramas() {
        listOf(R.id.hiddenPanorama1, R.id.hiddenPanorama2, R.id.hiddenPanorama3)
            .forEach { id ->
                val frag = childFragmentManager
                    .findFragmentById(id) as? SupportStreetViewPanoramaFragment ?: return@forEach

                frag.getStreetViewPanoramaAsync { panorama ->
                    // Guard: skip if fragment already detached
                    if (view == null || !isAdded) return@getStreetViewPanoramaAsync

                    panorama.apply {
                        isUserNavigationEnabled = false
                        isStreetNamesEnabled = false
                        isPanningGesturesEnabled = false
                        isZoomGesturesEnabled = false
                    }
                    // Prevents the same panorama from entering the pool twice, which would let two
                    // lookups drive it at once.
                    if (!hiddenPanoramas.contains(panorama)) {
                        hiddenPanoramas.add(panorama)
                        panoramaChannel.trySend(panorama)
                    }
                }
            }
    }

    /**
     * Splits the screen: Street View takes its container, the map shrinks to half height, and the
     * host's fullscreen mode and the overlay controls are switched.
     */
    internal fun openStreetViewAt(position: LatLng, panoId: String? = null) {
        isStreetViewOpen = true

        // Show Street View container
        binding.apply {
            streetViewContainer.visibility = View.VISIBLE

            // Hide internal Map Views
            (activity as? HomeActivity)?.toggleFullscreen(true)
            onToggleInternalViews(
                false
            )

            // Resize mapContainer to 50% height
            val layoutParams = mapContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 0.5f
            mapContainer.layoutParams = layoutParams
        }

        // Post to ensure layout is ready
        binding.streetViewContainer.post {
            if (!isAdded || view == null) return@post
            // A known pano id is loaded directly; otherwise the nearest outdoor panorama within
            // 1000 m of the position is used.
            if (!panoId.isNullOrEmpty()) {
                streetViewPanorama?.setPosition(panoId)
            } else {
                Log.d(TAG, "openStreetViewAt: latLng: $position")
                streetViewPanorama?.setPosition(
                    position,
                    1000,
                    StreetViewSource.OUTDOOR
                )
            }
        }

        // The map and highlight follow at once, without waiting for the panorama to load.
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(position))
        highlightMarker(position)
    }

    /**
     * Undoes openStreetViewAt's split and resets the playback index; the highlighted dot gets the
     * plain icon back.
     */
    private fun closeStreetView() {
        isStreetViewOpen = false
        currentIndex = -1

        binding.apply {
            close.visibility = View.GONE
            // Hide Street View container
            streetViewContainer.visibility = View.GONE

            // Restore mapContainer to full height
            val layoutParams = mapContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentHeight = 1.0f
            mapContainer.layoutParams = layoutParams
        }

        // Reset current highlight
        currentStreetViewMarker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(createDotBitmap(false, 0))
        )
        currentStreetViewMarker = null
    }

    /**
     * Called by the visible panorama's change listener; ignored while Street View is closed, so
     * stray events do not move the map.
     */
    private fun onStreetViewPositionChanged(newPos: LatLng) {
        if (!isStreetViewOpen) return
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(newPos))
        highlightMarker(newPos)
    }

    /**
     * First restores the previous dot, then scans all markers for the nearest one and highlights
     * it only within 50 m. E.g. a nearest dot 30 m away is highlighted; at 80 m none is.
     */
    private fun highlightMarker(position: LatLng) {
        currentStreetViewMarker?.let { marker ->
            val prevPanoId = marker.tag as? String
            // indexOfFirst gives -1 when the tag is not in the playback list, and coerceAtLeast
            // turns that into 0 for the bitmap.
            val prevIndex = streetViewPoints.indexOfFirst { it.panoId == prevPanoId }
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                createDotBitmap(false, prevIndex.coerceAtLeast(0))))
        }

        // With no markers there is nothing to highlight.
        val target = markersByPanoId.values.minByOrNull {
            distanceBetween(it.position, position)
        } ?: return

        if (distanceBetween(target.position, position) < 50.0) {
            val panoId = target.tag as? String
            val actIndex = streetViewPoints.indexOfFirst { it.panoId == panoId }
            target.setIcon(BitmapDescriptorFactory.fromBitmap(
                createDotBitmap(true, actIndex.coerceAtLeast(0))))
            currentStreetViewMarker = target
        }
    }

    /**
     * Location.distanceBetween writes the distance in metres into results[0].
     */
    internal fun distanceBetween(a: LatLng, b: LatLng): Double {
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            a.latitude, a.longitude, b.latitude, b.longitude, results
        )
        return results[0].toDouble()
    }

    /**
     * Each settle cancels the pending job, so only the last of several settles less than 700 ms
     * apart probes. E.g. settles at 0 ms and 500 ms give one probe at 1200 ms. The loading text
     * hides 2300 ms after that, since fetchSequentialDots returns as soon as it has launched
     * fetchJob.
     */
    private fun debounceUpdate() {
        debounceJob?.cancel()
        // Runs in the fragment's scope, not the view's, so onDestroyView cancels it explicitly.
        debounceJob = lifecycleScope.launch {
            delay(700)
            fetchSequentialDots()
            delay(2300) // 3 sec
            binding.txvLoadingMoreStreetViews.visibility = View.GONE
        }
    }

    /**
     * Cancels the previous walk, takes the visible bounds at call time, then seeds and walks
     * roads. Finished roads are flattened into the playback list only after every walk has ended.
     */
    private fun fetchSequentialDots() {
        fetchJob?.cancel()
        val bounds = googleMap.projection.visibleRegion.latLngBounds
        val currentZoom = googleMap.cameraPosition.zoom
        // Below street level the 0.015° probe grid would cover millions of cells.
        if (currentZoom < 14f) return

        fetchJob = lifecycleScope.launch {
            try {
                val seeds = findSeedPanosFast(bounds)
                Log.d(TAG, "Found ${seeds.size} seeds")

                if (seeds.isEmpty()) return@launch

                // Process seeds in parallel
                coroutineScope {
                    seeds.map { seed ->
                        async { traverseRoadFromSeed(seed, bounds) }
                    }.awaitAll()
                }

                // Reached only when every walk has finished; a cancelled fetch leaves the playback
                // list as it was.
                rebuildPlaybackList()

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // STEP 1: Hidden Panorama finds seed panos — local, no API
    private suspend fun findSeedPanosFast(bounds: LatLngBounds): List<StreetViewPoint> {
        // Walks a grid in 0.015° steps from the south-west corner, with one probe per cell through
        // a pooled panorama. E.g. a view 0.03° tall and wide gives latitudes and longitudes at +0,
        // +0.015 and up to +0.03, at most 9 probes. Stops early once 400 markers exist or the
        // scope is cancelled.
        return coroutineScope {
            val seeds = mutableListOf<StreetViewPoint>()
            val latStep = 0.015
            val lngStep = 0.015

            var lat = bounds.southwest.latitude
            while (lat <= bounds.northeast.latitude) {
                var lng = bounds.southwest.longitude
                while (lng <= bounds.northeast.longitude) {
                    if (!isActive || markersByPanoId.size >= 400) return@coroutineScope seeds

                    // Suspends until a hidden panorama is free; the finally block returns it even
                    // when the probe fails or is cancelled.
                    val panorama = panoramaChannel.receive()
                    val seed = try {
                        // The probe passes an "@lat,lng" string through the same lookup that the
                        // traversal uses for pano ids; fetchPanoData positions it by coordinate.
                        getPanoLocationOn(panorama, "@$lat,$lng")
                    } finally {
                        panoramaChannel.trySend(panorama)
                    }
                    // The nearest panorama may lie up to 1000 m away and outside the view; such
                    // seeds are dropped.
                    if (seed != null && bounds.contains(seed.latLng)) {
                        seeds.add(seed)
                    }
                    lng += lngStep
                }
                lat += latStep
            }
            seeds
        }
    }

    /**
     * Grows one road from a seed: first along links away from it, appending, then from the seed
     * again, prepending. Each direction is capped at 40 steps, so a road holds at most 81 points.
     * At each step the first link that is new, resolvable and inside the bounds is taken.
     */
    internal suspend fun traverseRoadFromSeed(
        seed: StreetViewPoint,
        bounds: LatLngBounds
    ) {
        // One pooled panorama is held for the whole walk; the finally block sends it back.
        val myPanorama = panoramaChannel.receive()

        try {
            val roadSequence = mutableListOf<StreetViewPoint>()
            val visitedIds = mutableSetOf<String>()
            // A live view of the marker map's keys, so panos drawn meanwhile by other walks are
            // excluded as well.
            val existingIds = markersByPanoId.keys

            // A seed already drawn by another walk is not added, but the walk still starts from it
            // and may extend past it.
            if (!existingIds.contains(seed.panoId)) {
                roadSequence.add(seed)
                visitedIds.add(seed.panoId.toString())
                addToRoadAndDraw(seed, roadSequence)
            }

            // Forward traversal
            var current: StreetViewPoint? = seed  // ← the seed itself starts the process
            var steps = 0
            while (current != null && steps < 40 && coroutineContext.isActive) {
                val links = loadPanoLinksOn(myPanorama, current.panoId.toString()) ?: emptyArray()  // ← uses current
                val next = links.firstNotNullOfOrNull { link ->
                    if (link.panoId !in visitedIds && link.panoId !in existingIds) {
                        getPanoLocationOn(myPanorama, link.panoId)  // ← gets location of neighbor
                            ?.takeIf { bounds.contains(it.latLng) }  // ← only if within bounds
                    } else null
                }
                if (next == null) break
                visitedIds.add(next.panoId.toString())
                roadSequence.add(next)
                addToRoadAndDraw(next, roadSequence)
                current = next  // ← moves to next pano
                steps++
            }

            // Backward traversal
            current = seed
            steps = 0
            while (current != null && steps < 40 && coroutineContext.isActive) {
                val links = loadPanoLinksOn(myPanorama, current.panoId.toString()) ?: emptyArray()
                val prev = links.firstNotNullOfOrNull { link ->
                    if (link.panoId !in visitedIds && link.panoId !in existingIds) {
                        getPanoLocationOn(myPanorama, link.panoId)
                            ?.takeIf { bounds.contains(it.latLng) }
                    } else null
                }
                if (prev == null) break
                visitedIds.add(prev.panoId.toString())
                // Prepending keeps the road ordered end to end: backward points come before the
                // seed and forward points after it.
                roadSequence.add(0, prev)
                addToRoadAndDraw(prev, roadSequence)
                current = prev
                steps++
            }

            if (roadSequence.isNotEmpty()) {
                // Locked so these adds and rebuildPlaybackList's read of roadSequences do not
                // overlap.
                synchronized(roadSequences) {
                    roadSequences.add(roadSequence)
                }
            }

        } finally {
            panoramaChannel.trySend(myPanorama)  // ← always return to channel
        }
    }

    /**
     * Marker work runs on the main thread, as the Maps SDK requires. A pano that is already drawn
     * is skipped, so each pano gets one marker.
     */
    private suspend fun addToRoadAndDraw(point: StreetViewPoint, roadSegment: List<StreetViewPoint>) {
        withContext(Dispatchers.Main) {
            Log.d(TAG, "addToRoadAndDraw: called")
            if (markersByPanoId.containsKey(point.panoId)) return@withContext
            // Draw marker immediately — user sees dots growing in real time
            val sequenceIndex = markersByPanoId.size
            googleMap.addMarker(MarkerOptions()
                .position(point.latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(createDotBitmap(false, sequenceIndex)))
                .anchor(0.5f, 0.5f)
                .zIndex(sequenceIndex.toFloat()))?.let { m ->
                    m.tag = point.panoId
                    markersByPanoId[point.panoId.toString()] = m
                }
            Log.d(TAG, "addToRoadAndDraw: markers drawn")
        }
    }

    /**
     * Main-thread counterpart of addToRoadAndDraw for SequentialDotsUpdater. The marker is keyed by
     * panoId, or by the position when there is none.
     */
    internal fun addPointAndDraw(point: StreetViewPoint) {
        // Appending straight to streetViewPoints lets clicks on this dot resolve to an index until
        // the next rebuildPlaybackList refills the list from roadSequences.
        streetViewPoints.add(point)
        googleMap.addMarker(MarkerOptions().position(point.latLng).anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromBitmap(createDotBitmap(false, markersByPanoId.size))))
            ?.let { it.tag = point.panoId; markersByPanoId[point.panoId ?: point.latLng.toString()] = it }
    }

    /**
     * Turns the callback-only panorama lookup into a suspend call. It moves the given panorama to
     * panoId (or, for "@lat,lng", to the nearest outdoor panorama within 1000 m) and resumes once
     * with the first change event, or with null when the id is blank, the view is gone, the move
     * throws, 2 s pass without an event (awaitPanoTimeout) or the location has no links. Callers
     * therefore treat null as "no usable Street View here".
     */
    private suspend fun fetchPanoData(
        panorama: StreetViewPanorama,
        panoId: String
    ): StreetViewPanoramaLocation? = suspendCancellableCoroutine { cont ->
        if (panoId.isBlank() || !isAdded || view == null) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }

        // One-shot flag shared by the listener, the positioning job, the view watcher and the
        // timeout; the first to resume sets it and the others then skip resuming.
        val resumed = Ref.BooleanRef()

        // The first event detaches the listener and resumes with the location, or with null when
        // the location has no links.
        val listener = StreetViewPanorama.OnStreetViewPanoramaChangeListener { location ->
            if (!resumed.element) {
                resumed.element = true
                try {
                    panorama.setOnStreetViewPanoramaChangeListener(null)
                } catch (e: Exception) {
                }
                cont.resume(location?.takeIf { !it.links.isNullOrEmpty() })
            }
        }

        // On cancellation the listener is cleared on the UI thread, so a late event cannot reach
        // the dead continuation.
        cont.invokeOnCancellation {
            activity?.runOnUiThread {
                try {
                    panorama.setOnStreetViewPanoramaChangeListener(null)
                } catch (e: Exception) {
                }
            }
        }

        // The listener is set before the panorama moves, under the mutex, so the move's change
        // event is not missed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (!isActive || view == null) {
                    if (!resumed.element) {
                        resumed.element = true
                        cont.resume(null)
                    }
                    return@launch
                }

                panoramaMutex.withLock {
                    panorama.setOnStreetViewPanoramaChangeListener(listener)
                    // A leading '@' marks a coordinate probe: "@48.1,11.5" splits into 48.1 and
                    // 11.5 and searches for outdoor panoramas within 1000 m. Anything else is
                    // treated as a pano id.
                    if (panoId[0] == '@') panoId.drop(1).split(',').let { panorama.setPosition(LatLng(it[0].toDouble(), it[1].toDouble()), 1000, StreetViewSource.OUTDOOR) }
                    else panorama.setPosition(panoId)
                }
            } catch (e: Exception) {
                if (!resumed.element) {
                    resumed.element = true
                    // Unregister listener on failure so it can't fire later
                    try {
                        panorama.setOnStreetViewPanoramaChangeListener(null)
                    } catch (ex: Exception) {
                    }
                    cont.resume(null)
                }
            }
        }

        // Polls every 200 ms and resumes with null if the view is destroyed before another path
        // has resumed.
        lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                if (resumed.element) return@launch
                if (view == null) {
                    if (!resumed.element) {
                        resumed.element = true
                        try {
                            panorama.setOnStreetViewPanoramaChangeListener(null)
                        } catch (e: Exception) {
                        }
                        cont.resume(null)
                    }
                    return@launch
                }
                delay(200)
            }
        }
        // The timeout path shares the same flag and continuation as the other paths.
        lifecycleScope.launch { awaitPanoTimeout(resumed, panorama, cont) }
    }

    /**
     * Links of a pano, or null when fetchPanoData finds nothing usable.
     */
    private suspend fun loadPanoLinksOn(panorama: StreetViewPanorama, panoId: String) =
        fetchPanoData(panorama, panoId)?.links

    private suspend fun getPanoLocationOn(
        panorama: StreetViewPanorama,
        panoId: String
    ): StreetViewPoint? {
        val location = fetchPanoData(panorama, panoId)  // ← uses fetchPanoData internally
        // The id comes from the loaded location, so a coordinate probe yields a real pano id
        // rather than the "@lat,lng" string.
        val latLng = location?.position ?: return null
        return StreetViewPoint(latLng, location.panoId)
    }

    /**
     * Flattens every stored road into the playback list, ordering roads west to east by their
     * first point; an empty road sorts as longitude 0.0. E.g. roads starting at lng 11.58 and
     * 11.57 play the 11.57 road first, each road keeping its own order.
     */
    private fun rebuildPlaybackList() {
        streetViewPoints.clear()
        synchronized(roadSequences) {
            roadSequences
                //left to right: by first pano's longitude
                .sortedBy { it.firstOrNull()?.latLng?.longitude ?: 0.0 }
                .forEach { streetViewPoints.addAll(it) }
        }
        Log.d(TAG, "Playback list: ${streetViewPoints.size} dots across ${roadSequences.size} roads")
    }

    /**
     * Draws a filled circle with a 3 px white ring; the active dot is 40 px and others 35 px, with
     * different fill colours. E.g. size 40 gives centre 20 and radius 18, which leaves room for
     * the stroke.
     */
    private fun createDotBitmap(isActive: Boolean, index: Int): Bitmap {
        val size = if (isActive) 40 else 35
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = if (isActive) Color.parseColor("#FF5722")
                         else Color.parseColor("#4CAF50")
            style = Paint.Style.FILL
        }

        val center = size / 2f
        canvas.drawCircle(center, center, center - 2, paint)

        paint.apply {
            this.color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        canvas.drawCircle(center, center, center - 2, paint)

        return bitmap
    }

    /**
     * Out-of-range indexes, including -1, are ignored.
     */
    private fun openStreetViewAtIndex(index: Int) {
        if (index in streetViewPoints.indices) {
            val point = streetViewPoints[index]
            openStreetViewAt(point.latLng, point.panoId)
        }
    }

    /**
     * MapView does not follow the fragment lifecycle by itself, so each lifecycle callback is
     * forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
    }

    /**
     * Teardown order: stop the jobs that use the panoramas, detach listeners, forget and drain the
     * pool so no old panorama is lent out, then destroy the MapView before the base call.
     */
    override fun onDestroyView() {
        Log.e(TAG, "onDestroyView called")
        fetchJob?.cancel()
        debounceJob?.cancel()
        autoPlayJob?.cancel()

        // Clear all panorama listeners
        try {
            streetViewPanorama?.setOnStreetViewPanoramaChangeListener(null)
            hiddenPanoramas.forEach {
                it.setOnStreetViewPanoramaChangeListener(null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning up panorama listeners: ${e.message}")
        }

        hiddenPanoramas.clear()

        // Drain the channel so no stale panoramas linger
        while (panoramaChannel.tryReceive().isSuccess) { }

        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    /**
     * Fades the four overlay controls over 300 ms. Hiding sets them GONE when the fade ends;
     * showing makes them visible as it starts and closes Street View.
     */
    override fun onToggleInternalViews(isVisible: Boolean) {
        val targetAlpha = if (isVisible) 1f else 0f
        val views = listOf(
            binding.imvMapTheme, binding.imvUserLiveLoc,
            binding.mcvChild, binding.searchIcon
        )

        views.forEach { view ->
            view.animate()
                .alpha(targetAlpha)
                .setDuration(300)
                .withStartAction {
                    // closeStreetView runs once per view, four times in all; after the first call
                    // no highlighted marker is left to reset.
                    if (isVisible) {
                        view.visibility = View.VISIBLE
                        // Close Street View when the controls come back
                        closeStreetView()
                    }
                }
                .withEndAction {
                    if (!isVisible) {
                        view.visibility = View.GONE
                    }
                }
                .start()
        }
    }

    companion object {
        const val TAG = "LiveStreetsViewFragment"
    }
}
