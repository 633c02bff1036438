/*
 * Tests the Street View tab of HomeActivity, the fragment tagged "3", against the replacement
 * server and its panorama data. Each test starts Home with location permission granted and
 * switches to the tab. It then drives the tab through its own map, panorama fragment, search field
 * and location manager, reading results back from markers, visibility and toasts. Marker lists,
 * marker taps and the map style are reached by reflection on private fields of the GoogleMap class
 * used here. One test builds StreetViewViewModel by hand from the DI modules to check the
 * nearest-panorama lookup directly.
 */
package com.seltetia.streaming.live.street

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.fragments.LiveStreetsViewFragment
import com.seltetia.streaming.live.di.CountriesVideoModule
import com.seltetia.streaming.live.di.StreetViewModule
import com.seltetia.streaming.live.repository.StreetViewRepository
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.ServiceUrls
import com.seltetia.streaming.live.viewModel.StreetViewViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Street View tab of HomeActivity against the replacement server and panorama data. */
@RunWith(RobolectricTestRunner::class)
class StreetsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.useReplacementServer()
        // Both statics are set before every test, since each keeps its value from the test before
        // in the same JVM.
        Constants.callOverrideMethodOneTime = true
        Constants.throughFare = null
        // Granting coarse and fine location up front keeps the tab from asking and lets it listen
        // for fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun streetsTab(): LiveStreetsViewFragment {
        val home = AppHost.start(Intent(app, HomeActivity::class.java)) as HomeActivity
        home.findViewById<View>(R.id.btn_streets)!!.tap()
        AppHost.run(2)
        // The tab is found by the fragment tag "3". The cast fails if that tag holds another
        // fragment.
        return home.supportFragmentManager.findFragmentByTag("3") as LiveStreetsViewFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app run until the answer of the replacement server has come, at most five minutes of app time. */
    private fun waitFor(done: () -> Boolean) {
        // On timeout it just returns. The assertions that follow are what report the failure.
        repeat(300) { if (done()) return; AppHost.run(1) }
    }

    private fun LiveStreetsViewFragment.map(): GoogleMap {
        var map: GoogleMap? = null
        // The map comes from the fragment's binding, and its async callback runs when the main
        // looper is idled.
        binding.map.getMapAsync { map = it }
        idle()
        return map!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun GoogleMap.markers() =
        GoogleMap::class.java.getDeclaredField("markers").run { isAccessible = true; get(this@markers) as List<Marker> }

    /**
     * Only markers with a String tag, which are panorama dots, are kept, sorted. The user marker,
     * whose tag is null, is left out.
     */
    private fun GoogleMap.dots() = markers().mapNotNull { it.tag as? String }.sorted()

    /** What the renderer does when the user taps a marker. */
    private fun GoogleMap.tap(marker: Marker) = GoogleMap::class.java.getDeclaredField("onMarkerClickListener")
        .run { isAccessible = true; (get(this@tap) as GoogleMap.OnMarkerClickListener).onMarkerClick(marker) }

    /**
     * The panorama fragment lives in the tab's child fragment manager, not Home's.
     */
    private fun LiveStreetsViewFragment.streetView(): StreetViewPanorama {
        var panorama: StreetViewPanorama? = null
        (childFragmentManager.findFragmentById(R.id.streetViewPanorama) as SupportStreetViewPanoramaFragment)
            .getStreetViewPanoramaAsync { panorama = it }
        idle()
        return panorama!!
    }

    /** A fix from a provider (GPS unless given) of the screen's own LocationManager, the one the app listens to. */
    private fun LiveStreetsViewFragment.fix(lat: Double, lng: Double, provider: String = LocationManager.GPS_PROVIDER) {
        // Uses the fragment's activity's LocationManager, so the listener the tab registered
        // receives the simulated fix.
        val manager = requireActivity().getSystemService(LocationManager::class.java)!!
        shadowOf(manager).simulateLocation(Location(provider).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
        })
    }

    /**
     * A tolerance of 1e-6 degrees, about 0.11 m in latitude, absorbs rounding on the way through
     * the map.
     */
    private fun LatLng.near(lat: Double, lng: Double) = Math.abs(latitude - lat) < 1e-6 && Math.abs(longitude - lng) < 1e-6

    private fun search(tab: LiveStreetsViewFragment, text: String) {
        // The text goes into the SearchView's inner EditText, which is focused first. The wait
        // ends when the first result row is bound.
        tab.binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.apply { requestFocus(); setText(text) }
        waitFor { tab.binding.recyclerViewFlights.findViewHolderForAdapterPosition(0) != null }
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun aLocationFixPutsTheMarkerThereAndTheRecentreButtonMovesItToTheLatestFix() {
        val tab = streetsTab()
        val map = tab.map()
        // The first fix both places a marker and moves the camera there.
        tab.fix(48.8566, 2.3522)
        AppHost.run(3)
        assertTrue(map.markers().any { it.position.near(48.8566, 2.3522) })
        assertTrue(map.cameraPosition.target.near(48.8566, 2.3522))

        // After the network fix, recentring must leave exactly one user marker (null tag), at the
        // newest fix rather than the earlier GPS one.
        tab.fix(48.8600, 2.3400, LocationManager.NETWORK_PROVIDER)  // the newest fix, from another provider
        AppHost.run(2)
        tab.binding.imvUserLiveLoc.tap()
        AppHost.run(3)
        val user = map.markers().filter { it.tag == null }
        assertEquals(1, user.size)
        assertTrue(user[0].position.near(48.8600, 2.3400))
    }

    @Test
    fun aSearchedPlaceOpensStreetViewAtTheNearestPanorama() {
        val tab = streetsTab()
        search(tab, "Times Square")
        // Row 0 is expected to be Times Square. Tapping it must open the street view at the
        // nearest panorama, nyc-seventh-ave-1.
        val row = tab.binding.recyclerViewFlights.row(0)
        assertEquals("Times Square, New York, United States", row.findViewById<TextView>(R.id.tvDestinationLocation)!!.text.toString())
        row.tap()
        waitFor { tab.binding.streetViewContainer.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tab.binding.streetViewContainer.visibility)
        AppHost.run(1)
        assertEquals("nyc-seventh-ave-1", tab.streetView().location.panoId)
    }

    @Test
    fun aPlaceWithoutPanoramaSaysSoAndKeepsStreetViewClosed() {
        val tab = streetsTab()
        // The first result for Big Ben has no panorama in the data, so only the toast appears and
        // the container stays gone.
        search(tab, "Big Ben")
        tab.binding.recyclerViewFlights.row(0).tap()
        val noStreetView = app.getString(R.string.no_street_view_available)
        waitFor { ShadowToast.getTextOfLatestToast() == noStreetView }
        assertEquals(noStreetView, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, tab.binding.streetViewContainer.visibility)
    }

    @Test
    fun panningShowsADotPerPanoramaInViewAndATappedDotOpensStreetViewThatTheMapFollows() {
        val tab = streetsTab()
        val map = tab.map()
        // A zoom-17 view over these coordinates holds all five panoramas, each shown as a dot.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.85826, 2.29388), 17f))
        AppHost.run(5)
        assertEquals((1..5).map { "par-gustave-eiffel-$it" }, map.dots())

        map.tap(map.markers().first { it.tag == "par-gustave-eiffel-2" })
        AppHost.run(2)
        assertEquals(View.VISIBLE, tab.binding.streetViewContainer.visibility)
        val panorama = tab.streetView()
        assertEquals("par-gustave-eiffel-2", panorama.location.panoId)
        // Moving the panorama along its link to pano 3 must pull the map camera to that panorama's
        // position. Dots are then counted again for duplicates.
        panorama.setPosition(panorama.location.links.first { it.panoId == "par-gustave-eiffel-3" }.panoId)
        AppHost.run(2)
        assertTrue(map.cameraPosition.target.near(48.858260, 2.293880))
        assertEquals(5, map.dots().size) // the camera moves looked again: no dot twice
    }

    @Test
    fun theNearestPanoramaCountsWithin100mOnlyAndAFailedLookupIsAFailure() = runBlocking<Unit> {
        // Builds the view model as the DI modules would, from the current service URLs, so a
        // changed URL needs a new instance.
        fun viewModel() = StreetViewViewModel(StreetViewRepository(StreetViewModule.provideStreetViewApi(CountriesVideoModule.provideRetrofit())))
        val viewModel = viewModel()
        // A point 78 m from pano 1 counts, since it is within 100 m, and marks the fetch as
        // successful.
        assertEquals("par-gustave-eiffel-1", viewModel.findNearestPanoId(48.8573, 2.2935).getOrThrow()) // 78 m south of it
        assertTrue(viewModel.isFetchSuccessful.value)
        // At 167 m no panorama counts, and isFetchSuccessful turns false.
        viewModel.findNearestPanoId(48.8565, 2.2935) // 167 m
        assertFalse(viewModel.isFetchSuccessful.value)
        // A base URL on a local port makes the request itself fail, which must come back as a
        // failed Result. The server is set back afterwards.
        ServiceUrls.streetView = "http://127.0.0.1:9/"
        assertTrue(viewModel().findNearestPanoId(48.858, 2.2935).isFailure)
        AppHost.useReplacementServer()
    }

    @Test
    fun eachMapThemeIsAppliedAndMarkedWhenTheDialogOpensAgain() {
        val tab = streetsTab()
        val map = tab.map()
        // The map's private style field is read to tell the night theme, which sets a style, from
        // the others.
        val style = GoogleMap::class.java.getDeclaredField("style").apply { isAccessible = true }
        val expected = listOf(GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_NORMAL)
        // Rows are tried in the order 1, 2, 3, 0, and expected is indexed by row, so row 3 (night)
        // uses the normal type plus a style.
        for (row in listOf(1, 2, 3, 0)) { // terrain, satellite, night, then back to normal
            tab.binding.imvMapTheme.tap()
            AppHost.run(1)
            val dialog = tab.childFragmentManager.findFragmentByTag("MapThemeDialog") as DialogFragment
            dialog.requireView().findViewById<RecyclerView>(R.id.rvMapThemes)!!.row(row).tap()
            AppHost.run(1)
            assertEquals(expected[row], map.mapType)
            assertEquals(row == 3, style.get(map) != null)

            tab.binding.imvMapTheme.tap()
            AppHost.run(1)
            val again = tab.childFragmentManager.findFragmentByTag("MapThemeDialog") as DialogFragment
            val list = again.requireView().findViewById<RecyclerView>(R.id.rvMapThemes)!!
            // Reopening the sheet must show the check on exactly the row just chosen.
            val checked = (0..3).filter { list.row(it).findViewById<View>(R.id.ivSelectedCheck)!!.visibility == View.VISIBLE }
            assertEquals(listOf(row), checked)
            again.dismiss()
            AppHost.run(1)
        }

        // The screen comes back after a rotation with the sheet open; the sheet, which lost its map, closes.
        tab.binding.imvMapTheme.tap()
        AppHost.run(1)
        val home = AppHost.controllers.last().recreate().get() as HomeActivity
        AppHost.run(1)
        val restored = home.supportFragmentManager.findFragmentByTag("3") as LiveStreetsViewFragment
        // After recreation, no MapThemeDialog may remain in the restored tab's child fragment
        // manager.
        assertEquals(null, restored.childFragmentManager.findFragmentByTag("MapThemeDialog"))
    }
}
