/*
 * Starts the webcam-browsing screens by class, with AppHost.useReplacementServer serving their
 * data, and walks their bottom bars, drawers, search and lists. Each tap is followed by settle,
 * which idles the main looper for 200 ms, or by AppHost.poll, which waits for data arriving over
 * the network. tab() reads the fragment shown in nav_host_fragment, and openDrawerRow and row find
 * rows that are hidden in a drawer or not yet bound in a list.
 */
package com.seltetia.streaming.live.older

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.AllCameras
import com.seltetia.streaming.live.activities.BottomNavigationActivity
import com.seltetia.streaming.live.activities.BrowserActivity
import com.seltetia.streaming.live.activities.ContinentActivity
import com.seltetia.streaming.live.activities.DrawerActivity
import com.seltetia.streaming.live.activities.FavoritesActivity
import com.seltetia.streaming.live.activities.LiveStreaming
import com.seltetia.streaming.live.activities.MainActivity
import com.seltetia.streaming.live.activities.SettingsActivity
import com.seltetia.streaming.live.activities.VideoPlayActivity
import com.seltetia.streaming.live.fragments.AllWebCamsFragment
import com.seltetia.streaming.live.fragments.CategoriesFragment
import com.seltetia.streaming.live.fragments.CountryFragment
import com.seltetia.streaming.live.fragments.FavouritesFragment
import com.seltetia.streaming.live.fragments.MapFragment
import com.seltetia.streaming.live.utils.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The older screens from another version, started by name as the start command does. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * A getter, so each use reads the current sandbox application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var base: String

    @Before
    fun server() {
        // The base address is kept so that the webcam test can build the player and stream URLs
        // the screens load.
        base = AppHost.useReplacementServer()
    }

    @Test
    fun mainActivityOpensOnAllWebcamsAndItsBottomBarAndSettingsReachTheirScreens() {
        val main = start<MainActivity>()
        // Waits until the first tab's list has loaded webcams from the server before any tab is
        // switched.
        AppHost.poll("webcams") { (main.tab().view?.findViewById<RecyclerView>(R.id.cameras)?.adapter?.itemCount ?: 0) > 0 }
        // Ends on the all-webcams tab, so the back press below happens on the home tab.
        for ((item, tab) in listOf(R.id.navigation_maps to MapFragment::class, R.id.navigation_category to CategoriesFragment::class,
            R.id.navigation_country to CountryFragment::class, R.id.navigation_favourate to FavouritesFragment::class,
            R.id.navigation_all to AllWebCamsFragment::class)) {
            main.findViewById<View>(item)!!.tap()
            settle()
            assertEquals(tab, main.tab()::class)
            if (tab == CountryFragment::class) {
                val countries = main.tab().requireView().findViewById<RecyclerView>(R.id.countries)!!
                // Compares the drawable resource ids of the two flags, so two rows cannot share
                // one image.
                fun flag(name: String) = shadowOf(countries.row(name, R.id.country_name).findViewById<ImageView>(R.id.country_flag)!!.drawable).createdFromResId
                assertNotEquals(flag("Slovakia"), flag("Slovenia"))
            }
        }
        main.onBackPressedDispatcher.onBackPressed()
        // The exit dialog is recognised by its rate_us view.
        assertTrue("back on the home tab offers to leave", exitDialogShown())
        main.findViewById<View>(R.id.btnSettings)!!.tap()
        assertTrue(AppHost.run(1) is SettingsActivity)
    }

    @Test
    fun aQueryTypedInMainActivitysSearchNarrowsItsPlacesList() {
        val main = start<MainActivity>()
        main.findViewById<View>(R.id.navigation_category)!!.tap()
        settle()
        main.findViewById<View>(R.id.search)!!.tap()
        settle()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<SearchView>().single().setQuery("beach", false)
        val places = main.tab().requireView().findViewById<RecyclerView>(R.id.categories)!!
        // Filtering can finish later than the query is set, so the test polls until one place
        // remains.
        AppHost.poll("the filtered list") { places.adapter!!.itemCount == 1 }
        settle()
        // The lower-case query matches a place whose name is capitalised.
        assertEquals("Beach", places.getChildAt(0).findViewById<TextView>(R.id.country_name)!!.text.toString())
    }

    @Test
    fun drawerActivityRowsReachTheirScreens() {
        val drawer = start<DrawerActivity>()
        assertTrue(drawer.tab() is AllWebCamsFragment)
        for ((row, tab) in listOf(R.id.categories to CategoriesFragment::class, R.id.countries to CountryFragment::class,
            R.id.map to MapFragment::class, R.id.favorites to FavouritesFragment::class, R.id.all_cameras to AllWebCamsFragment::class)) {
            // Each row reached from the drawer replaces the fragment shown in nav_host_fragment.
            drawer.openDrawerRow(row).tap()
            settle()
            assertEquals(tab, drawer.tab()::class)
        }
        drawer.openDrawerRow(R.id.continents).tap()
        assertTrue(AppHost.run(1) is ContinentActivity)
        drawer.onBackPressedDispatcher.onBackPressed()
        // Returning from the continent screen leaves the drawer screen in a state where back still
        // raises the exit dialog.
        assertTrue("back after continents still offers to leave", exitDialogShown())
        drawer.openDrawerRow(R.id.privacy_policy).tap()
        val privacy = ShadowDialog.getLatestDialog()
        assertTrue(privacy.isShowing)
        privacy.findViewById<View>(R.id.detailed_privacy)!!.tap()
        // The privacy dialog's link opens BrowserActivity with the policy address passed as an
        // extra.
        assertEquals("http://privacy.example/privacy-policy.html", (AppHost.run(1) as BrowserActivity).intent.getStringExtra("privacy_policy_url"))
    }

    @Test
    fun bottomNavigationActivityDrawerItemsReachTheirScreens() {
        val home = start<BottomNavigationActivity>()
        val nav = home.findViewById<NavigationView>(R.id.nav)!!
        home.findViewById<View>(R.id.menu)!!.tap()
        settle()
        // performIdentifierAction runs the item as a tap on the menu would, without needing the
        // item's view laid out.
        nav.menu.performIdentifierAction(R.id.navigation_categories, 0)
        settle()
        assertTrue(home.tab() is CategoriesFragment)
        nav.menu.performIdentifierAction(R.id.navigation_continents, 0)
        assertTrue(AppHost.run(1) is ContinentActivity)
        nav.menu.performIdentifierAction(R.id.favorites, 0)
        val favourites = AppHost.run(1)
        assertTrue(favourites is FavoritesActivity)
        // A fresh install has no favourites, so the empty view is shown.
        assertTrue(favourites!!.findViewById<View>(R.id.no_content)!!.isShown)
    }

    @Test
    fun aContinentListsItsWebcams() {
        val continents = start<ContinentActivity>().findViewById<RecyclerView>(R.id.continents)!!
        // row scrolls the list until "Oceania" is bound, since it may sit below the visible rows.
        continents.row("Oceania").findViewById<View>(R.id.layout)!!.tap()
        val list = AppHost.run(1) as AllCameras
        // The continent is passed on as its two-letter code.
        assertEquals("OC", list.intent.getStringExtra("continent"))
        val cams = list.findViewById<RecyclerView>(R.id.cameras)!!
        AppHost.poll("webcams") { cams.adapter != null }
        settle()
        assertEquals(listOf("Sydney: Harbour Bridge, Sydney, Australia, New South Wales", "Queenstown: Lake Wakatipu, Queenstown, New Zealand, Otago"),
            (0 until cams.childCount).map(cams::getChildAt).sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(R.id.country)?.text?.toString() })
    }

    @Test
    fun aWebcamPlaysItsRecordingsFullScreenAndIsAddedToAndRemovedFromFavourites() {
        // Every recording URL the screen loads is built from this player prefix and the server's
        // base.
        val player = base + "webcams/public/embed/player/1000000010/"
        val play = AppHost.start(Intent(app, VideoPlayActivity::class.java)
            .putExtra("image_url", base + "img/webcams/1000000010/preview.png").putExtra("id", 1000000010)
            .putExtra("title", "Sydney: Harbour Bridge").putExtra("views", 134000).putExtra("live_url", player + "live")
            .putExtra("url", player + "day").putExtra("month_url", player + "month").putExtra("year_url", player + "year")
            .putExtra("lifetime_url", player + "lifetime").putExtra("country_code", "AU").putExtra("city", "Sydney")
            .putExtra("country", "Australia").putExtra("timezone", "New South Wales").putExtra("latitude", -33.8523)
            .putExtra("longitude", 151.2108).putExtra("wikipedia", "AU.02"))
        val web = shadowOf(play.findViewById<WebView>(R.id.webview)!!)
        // The web view opens on the live URL.
        assertEquals(player + "live", web.lastLoadedUrl)
        assertEquals("Sydney: Harbour Bridge, Sydney, Australia", play.findViewById<TextView>(R.id.location)!!.text.toString())
        play.findViewById<View>(R.id.videos)!!.tap()
        play.findViewById<View>(R.id.month)!!.tap()
        // Choosing the month recording loads its URL with autoplay=1 appended.
        assertEquals(player + "month?autoplay=1", web.lastLoadedUrl)

        val favourite = play.findViewById<View>(R.id.favorite)!!
        assertTrue(favourite.isEnabled)
        favourite.tap()
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast())
        // A new DatabaseHelper reads what the favourite tap stored. The webcam id lands in
        // webcam_status and the day URL in video_url.
        val saved = DatabaseHelper(app).allWebCams.single()
        assertEquals(listOf("1000000010", "Sydney", "New South Wales", "AU", player + "day"),
            listOf(saved.webcam_status, saved.city, saved.timezone, saved.countryCode, saved.video_url))
        // A second tap on the favourite button removes the stored row.
        favourite.tap()
        assertEquals("Removed from Favorites!", ShadowToast.getTextOfLatestToast())
        assertTrue(DatabaseHelper(app).allWebCams.isEmpty())

        play.findViewById<View>(R.id.vedio_player)!!.tap()
        val full = AppHost.run(1) as LiveStreaming
        // The full-screen view's content is a single web view, loaded from the stream URL built
        // from the base and the webcam id.
        assertEquals(base + "webcams/stream/1000000010", shadowOf(full.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView).lastLoadedUrl)
    }


    /**
     * Casts to AppCompatActivity because tab() needs the support fragment manager.
     */
    private inline fun <reified T : Activity> start(): AppCompatActivity {
        val activity = AppHost.start(Intent(app, T::class.java)) as AppCompatActivity
        settle()
        return activity
    }

    /** The tab shown in nav_host_fragment (the nav graph's start screen until a tab replaces it). */
    private fun AppCompatActivity.tab(): Fragment {
        val shown = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Within a NavHostFragment, the shown tab is its primary navigation fragment. Any other
        // fragment in the container is itself the tab.
        return (shown as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment ?: shown
    }

    /** Opens the side drawer with the toolbar's drawer button and answers the row [id] in it. */
    private fun Activity.openDrawerRow(id: Int): View {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val row = findViewById<View>(id)!!
        // The drawer button is the toolbar's first ImageButton; it is tapped only while the row is
        // hidden.
        if (!row.isShown) (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.tap()
        assertTrue(row.isShown)
        return row
    }

    private fun RecyclerView.row(name: String, nameId: Int = R.id.name): View {
        for (position in 0 until adapter!!.itemCount) {
            // Scrolling first binds the row, since only bound positions have a view holder.
            scrollToPosition(position)
            settle()
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<TextView>(nameId)?.text == name }?.let { return it }
        }
        // Fails with the missing name once every position has been checked.
        error("no row $name")
    }

    private fun exitDialogShown() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rate_us)?.isShown == true

    /**
     * Advances the main looper 200 ms of virtual time and runs every task due in that span.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

}
