/*
 * Tests the three map screens that take their place from intent extras, running them in AppHost
 * against the replacement server. Each test starts a screen with String or Double extras, then
 * lets app time pass until the server's answers have arrived. It reads the GoogleMap or
 * StreetViewPanorama that the screen's view hands out asynchronously. Markers are read from the
 * map's private field by reflection, because the map API gives no list of added markers. The
 * CheckStreetViews tests pan the map and compare the marked panorama ids, both with each other and
 * with the activity's own list of points.
 */
package com.seltetia.streaming.live.street

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.CheckStreetViewsActivity
import com.seltetia.streaming.live.activities.LiveLocationActivity
import com.seltetia.streaming.live.activities.Street3DViewActivity
import com.seltetia.streaming.live.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map screens that are started by intent: LiveLocationActivity, Street3DViewActivity, CheckStreetViewsActivity. */
@RunWith(RobolectricTestRunner::class)
class StreetScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.useReplacementServer()
        // Constants.throughFare is static, so it is cleared before each test.
        Constants.throughFare = null
    }

    /**
     * Only Double and String extras are supported. Any other type fails the String cast with
     * ClassCastException.
     */
    private fun start(cls: Class<out Activity>, vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(app, cls)
        for ((k, v) in extras) if (v is Double) intent.putExtra(k, v) else intent.putExtra(k, v as String)
        return AppHost.start(intent)
    }

    /**
     * getMapAsync delivers the map through the main looper. Idling it runs the callback, and the
     * !! fails if it was never delivered.
     */
    private fun map(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    /**
     * Reflection on the private markers field of the GoogleMap class used here. The cast is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun GoogleMap.markers() =
        GoogleMap::class.java.getDeclaredField("markers").run { isAccessible = true; get(this@markers) as List<Marker> }

    /** Lets the app run until the answers of the replacement server have come, at most five minutes of app time. */
    private fun waitFor(done: () -> Boolean) {
        // On timeout it just returns. The assertions that follow are what report the failure.
        repeat(300) { if (done()) return; AppHost.run(1) }
    }

    /**
     * Returns the TextView itself, not its text, so callers add .text.toString().
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun aGivenPlaceGetsAMarkerItsAddressAndAShareLink() {
        val screen = start(LiveLocationActivity::class.java, "latitude" to 48.8584, "longitude" to 2.2945, "address" to "Champ de Mars, 75007 Paris")
        AppHost.run(2)
        val marker = map(screen.findViewById(R.id.map)!!).markers().single().position
        assertEquals(LatLng(48.8584, 2.2945).toString(), marker.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clLiveLocInfo)!!.visibility)
        assertEquals("Champ de Mars, 75007 Paris", screen.text(R.id.txv_loc_address).text.toString())

        screen.findViewById<View>(R.id.mbShareLoc)!!.tap()
        // The tap starts a chooser. The send intent inside it is read with the typed
        // getParcelableExtra overload.
        val sent = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The share text must carry a map search link built from the latitude and longitude
        // extras, in that order.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.google.com/maps/search/?api=1&query=48.8584,2.2945"))
    }

    @Test
    fun withoutAnAddressFoundThePlaceIsStillShown() {
        // No address extra is given, so the screen must find one itself or fall back.
        val screen = start(LiveLocationActivity::class.java, "latitude" to 30.0, "longitude" to -40.0)
        waitFor { screen.findViewById<View>(R.id.clLiveLocInfo)!!.visibility == View.VISIBLE }
        assertEquals(1, map(screen.findViewById(R.id.map)!!).markers().size)
        // With no address, the title is expected to be the location2 string and the address line
        // to be gone.
        assertEquals(app.getString(R.string.location2), screen.text(R.id.txv_loc_title).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txv_loc_address)!!.visibility)
    }

    private fun panorama(screen: Activity): StreetViewPanorama {
        var panorama: StreetViewPanorama? = null
        screen.findViewById<StreetViewPanoramaView>(R.id.streetView)!!.getStreetViewPanoramaAsync { panorama = it }
        shadowOf(Looper.getMainLooper()).idle()
        return panorama!!
    }

    @Test
    fun theTourWalksAlongThePanoramaLinks() {
        val screen = start(Street3DViewActivity::class.java, "streetViewLatitude" to 48.858, "streetViewLongitude" to 2.2935)
        AppHost.run(7)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar)!!.visibility)
        val at = panorama(screen).location.panoId
        // The tour starts at the nearest panorama and walks its links. After seven steps it is
        // expected to stand on pano 3, 4 or 5. The id is the assertion's message.
        assertTrue(at, at in setOf("par-gustave-eiffel-3", "par-gustave-eiffel-4", "par-gustave-eiffel-5"))
    }

    @Test
    fun aPlaceWithoutPanoramaSaysStreetViewIsUnavailable() {
        // These coordinates have no panorama in the server's data. The screen is expected to hide
        // the street view and show the unavailable view.
        val screen = start(Street3DViewActivity::class.java, "streetViewLatitude" to 10.0, "streetViewLongitude" to 10.0)
        AppHost.run(3)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.streetViewUnavailable)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.streetView)!!.visibility)
    }

    private fun checkScreen(): Pair<Activity, GoogleMap> {
        val screen = start(CheckStreetViewsActivity::class.java)
        AppHost.run(1)
        // The MapView is the first child of mapContainer, so that container must hold the map as
        // child 0.
        return screen to map(screen.findViewById<ViewGroup>(R.id.mapContainer)!!.getChildAt(0) as MapView)
    }

    @Test
    fun checkingAnAreaWalksItsRoadsAndMarksEveryPanoramaOnce() {
        val (screen, map) = checkScreen()
        val progress = screen.findViewById<View>(R.id.progressBar)!!
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.85826, 2.29388), 17f))
        // The walk is done when all five panoramas are marked and the progress bar is gone. The
        // tags, sorted, must be pano 1 to 5.
        waitFor { map.markers().size == 5 && progress.visibility == View.GONE }
        assertEquals((1..5).map { "par-gustave-eiffel-$it" }, map.markers().map { it.tag as String }.sorted())
        assertEquals(View.GONE, progress.visibility)

        // A second look over the same area marks no panorama twice.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8583, 2.294), 17f))
        shadowOf(Looper.getMainLooper()).idle()
        // The second pan starts a new walk, which shows the progress bar before any marker
        // changes.
        assertEquals(View.VISIBLE, progress.visibility)
        waitFor { progress.visibility == View.GONE }
        assertEquals(5, map.markers().size)
    }

    @Test
    fun aWalkCutShortByAPanStillPutsItsPointsInThePlaybackList() {
        val (screen, map) = checkScreen()
        val looper = shadowOf(Looper.getMainLooper())
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.85826, 2.29388), 17f))
        // A real-time deadline of 20 s is used because the loop steps the main looper one task at
        // a time. That lets it stop mid-walk, once 1 to 4 markers exist. It sleeps while idle so
        // background answers can arrive.
        val end = System.currentTimeMillis() + 20_000
        while (map.markers().size !in 1..4 && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        assertTrue(map.markers().size in 1..4)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8583, 2.294), 17f)) // cancels the walk under way
        val progress = screen.findViewById<View>(R.id.progressBar)!!
        waitFor { progress.visibility == View.GONE }
        // After the cut-short walk, the marked pano ids and the activity's streetViewPoints must
        // be the same set, so no walked point is lost.
        assertEquals(map.markers().map { it.tag as String }.sorted(), (screen as CheckStreetViewsActivity).streetViewPoints.map { it.panoId!! }.sorted())
    }
}
