package com.seltetia.streaming.live.webcams

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.AllCameras
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.LiveLocationActivity
import com.seltetia.streaming.live.activities.VideoCamReelsActivity
import com.seltetia.streaming.live.activities.VideoPlayNewActivity
import com.seltetia.streaming.live.activities.WeatherForecastActivity
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.DatabaseHelper
import com.seltetia.streaming.live.utils.PlayerManager
import com.seltetia.streaming.live.utils.ServiceUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Live Cam tab's jobs, run from where the user starts them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class WebcamJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppHost.useReplacementServer()
    }

    @Test
    fun allWebcamsShowTheFirstPageAndTheNextOnScrollingToTheEnd() {
        val home = home()
        val cams = home.view<RecyclerView>(R.id.cameras)
        AppHost.poll("first page") { cams.adapter != null }
        assertEquals("Tokyo: Shibuya Crossing, Tokyo, Japan, Tokyo", cams.rowTexts().first())
        AppHost.poll("second page") {
            cams.scrollToPosition(cams.adapter!!.itemCount - 1)
            cams.rowTexts().lastOrNull() == "Dubai: Burj Khalifa, Dubai, United Arab Emirates, Dubai"
        }
    }

    @Test
    fun aCategoryListsItsWebcams() {
        val home = home()
        home.view<View>(R.id.tab_places).tap()
        settle()
        home.view<RecyclerView>(R.id.categories).row("Beach").view<View>(R.id.layout).tap()
        val list = awaitList<AllCameras>()
        assertEquals("beach", list.first.intent.getStringExtra("category"))
        assertEquals(5, list.second.adapter!!.itemCount)
        assertEquals("Nice: Promenade des Anglais, Nice, France, Provence-Alpes-Cote d'Azur", list.second.rowTexts().first())
    }

    @Test
    fun aCountryListsItsLiveWebcamsOnly() {
        val home = home()
        home.view<View>(R.id.tab_country).tap()
        settle()
        home.view<RecyclerView>(R.id.countries).row("Japan").view<View>(R.id.layout).tap()
        val list = awaitList<AllCameras>()
        assertEquals("JP", list.first.intent.getStringExtra("country"))
        // Mount Fuji's webcam has no live stream, so it is left out.
        assertEquals(listOf("Tokyo: Shibuya Crossing, Tokyo, Japan, Tokyo"), list.second.rowTexts())
    }

    @Test
    fun aMapMarkerOpensTheWebcamsOfItsCountry() {
        val home = home()
        home.view<View>(R.id.tab_map).tap()
        settle()
        // Consent first, then the system's permission prompt.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow)!!.tap()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        settle()
        // The map follows the user's location once it is allowed.
        shadowOf(home.getSystemService(LocationManager::class.java)).simulateLocation(NETWORK_PROVIDER,
            Location(NETWORK_PROVIDER).apply { latitude = 52.52; longitude = 13.4; time = System.currentTimeMillis() })
        var map: GoogleMap? = null
        home.view<MapView>(R.id.map).getMapAsync { map = it }
        settle()
        assertEquals(LatLng(52.52, 13.4) to 4f, map!!.cameraPosition.run { target to zoom })
        @Suppress("UNCHECKED_CAST")
        val markers = (field(map!!, "markers") as List<Marker>).toList()
        // One marker a row of assets/countries.csv.
        assertEquals(9, markers.size)
        (field(map!!, "onMarkerClickListener") as GoogleMap.OnMarkerClickListener)
            .onMarkerClick(markers.single { it.position.latitude == 35.6595 })
        val list = awaitList<AllCameras>()
        assertEquals("JP", list.first.intent.getStringExtra("country"))
        assertEquals(listOf("Tokyo: Shibuya Crossing, Tokyo, Japan, Tokyo"), list.second.rowTexts())
    }

    @Test
    fun playingAWebcamLoadsItsRangesAndOpensLocationWeatherAndSameCountryCams() {
        val home = home()
        val cams = home.view<RecyclerView>(R.id.cameras)
        AppHost.poll("list") { cams.adapter != null }
        cams.row("Paris: Eiffel Tower").view<View>(R.id.preview).tap()
        val player = await<VideoPlayNewActivity>()
        val web = shadowOf(player.view<WebView>(R.id.webview))
        val paris = ServiceUrls.webcamPages + "webcams/public/embed/player/1000000001/"
        AppHost.poll("player page") { web.lastLoadedUrl == paris + "day?autoplay=1&mute=1&play=1" }
        assertEquals("Paris, France", player.view<TextView>(R.id.title).text.toString())
        player.view<View>(R.id.mcvPreviousVideos).tap()
        player.view<View>(R.id.year).tap()
        assertEquals(paris + "year?autoplay=1", web.lastLoadedUrl)
        // Full screen, offered once the page shows (the host's WebView reports no load): the player
        // fills the page, the rest of it hides; a second tap brings it back.
        web.webViewClient.onPageFinished(player.view(R.id.webview), web.lastLoadedUrl)
        player.view<View>(R.id.imvFullScreen).tap()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.view<View>(R.id.webview).layoutParams.height)
        assertFalse(player.view<View>(R.id.llMain).isShown || player.view<View>(R.id.rsvRecommendedCameras).isShown)
        player.view<View>(R.id.imvFullScreen).tap()
        assertTrue(player.view<View>(R.id.llMain).isShown && player.view<View>(R.id.rsvRecommendedCameras).isShown)

        // The recommended cams are the other webcams of the same country.
        val recommended = player.view<RecyclerView>(R.id.rsvRecommendedCameras)
        AppHost.poll("recommended") { recommended.adapter?.itemCount == 2 }
        recommended.row("Nice: Promenade").view<View>(R.id.preview).tap()
        AppHost.poll("Nice plays") { web.lastLoadedUrl == ServiceUrls.webcamPages + "webcams/public/embed/player/1000000002/day?autoplay=1&mute=1&play=1" }
        assertEquals("Nice, France", player.view<TextView>(R.id.title).text.toString())

        player.view<View>(R.id.mcvLiveLocation).tap()
        val location = shadowOf(app).nextStartedActivity
        assertEquals(LiveLocationActivity::class.java.name, location.component!!.className)
        assertEquals(43.695 to 7.265, location.getDoubleExtra("latitude", 0.0) to location.getDoubleExtra("longitude", 0.0))
        player.view<View>(R.id.mcvLiveWeather).tap()
        val weather = shadowOf(app).nextStartedActivity
        assertEquals(WeatherForecastActivity::class.java.name, weather.component!!.className)
        assertEquals("Nice,FR", weather.getStringExtra("city"))
    }

    @Test
    fun aHeartedWebcamIsListedInFavouritesPlaysFromThereAndIsRemoved() {
        val home = home()
        val cams = home.view<RecyclerView>(R.id.cameras)
        AppHost.poll("list") { cams.adapter != null }
        val heart = cams.row("Paris: Eiffel Tower").view<View>(R.id.favorite)
        heart.tap()
        heart.tap()
        assertTrue("a second tap removes it", DatabaseHelper(app).allWebCams.isEmpty())
        heart.tap()
        assertEquals(listOf("1000000001"), DatabaseHelper(app).allWebCams.map { it.webcam_status })

        home.view<View>(R.id.tab_fav).tap()
        settle()
        val favourite = home.view<RecyclerView>(R.id.favorites).row("Paris, France, Ile-de-France")
        favourite.view<View>(R.id.preview).longPress()
        assertNull("a long press only offers removal", shadowOf(app).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).tap()
        favourite.view<View>(R.id.preview).tap()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayNewActivity::class.java.name, play.component!!.className)
        assertEquals(1000000001, play.getIntExtra("id", 0))
        assertEquals("FR", play.getStringExtra("country_code"))

        favourite.view<View>(R.id.favorite).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        AppHost.run(2)
        assertTrue(DatabaseHelper(app).allWebCams.isEmpty())
        assertTrue(home.view<View>(R.id.no_content).isShown)
    }

    @Test
    fun theWeatherScreenShowsTheCitysWeatherAndFourDaysOfForecast() {
        // As the player starts it.
        val weather = AppHost.start(Intent(app, WeatherForecastActivity::class.java).putExtra("city", "Paris,FR"))
        AppHost.poll("weather") { weather.text(R.id.cityText) == "Paris,FR" && weather.view<RecyclerView>(R.id.fifth_date_result).adapter != null }
        assertTrue(weather.text(R.id.temp).endsWith("℃"))
        assertTrue(weather.text(R.id.condDescr).matches(Regex("\\w+\\(.+\\)")))
        // Three-hourly: the next hours of today, then eight entries for each of the next four days.
        assertTrue(weather.view<RecyclerView>(R.id.first_date_result).adapter!!.itemCount in 7..8)
        for (day in listOf(R.id.second_date_result, R.id.third_date_result, R.id.fourth_date_result, R.id.fifth_date_result))
            assertEquals(8, weather.view<RecyclerView>(day).adapter!!.itemCount)
        weather.view<View>(R.id.third_forecast).tap()
        assertTrue(weather.view<View>(R.id.fourth_date_result).isShown)
        assertFalse(weather.view<View>(R.id.second_date_result).isShown)
    }

    @Test
    fun aCountryChipOpensThatCountrysVideoReels() {
        val home = home()
        home.view<RecyclerView>(R.id.rsvCountriesCamera).row("France").tap()
        val reels = await<VideoCamReelsActivity>()
        assertEquals("FR", reels.intent.getStringExtra("countryCode"))
        AppHost.poll("reels") { AppHost.visibleTexts(reels).contains("Eiffel Tower sparkle") }
        assertEquals(3, reels.view<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertFalse(reels.view<View>(R.id.animationView).isShown)
        fun playing() = PlayerManager.getPlayer(reels).currentMediaItem!!.localConfiguration!!.uri.toString()
        assertEquals(ServiceUrls.countryVideos + "media/fr-eiffel-sparkle.mp4", playing())
        reels.view<ViewPager2>(R.id.viewPager).currentItem = 1
        settle()
        assertEquals(ServiceUrls.countryVideos + "media/fr-nice-seafront.mp4", playing())
    }

    @Test
    fun theSearchBoxFiltersTheListedWebcamsByCityOrCountry() {
        val list = AppHost.start(Intent(app, AllCameras::class.java).putExtra("category", "city"))
        val cams = list.view<RecyclerView>(R.id.cameras)
        AppHost.poll("list") { cams.adapter != null }
        val all = cams.adapter!!.itemCount
        list.view<View>(R.id.search).tap()
        list.view<EditText>(R.id.search_bar).setText("japan")
        AppHost.poll("filtered") { cams.adapter!!.itemCount == 1 }
        assertEquals(listOf("Tokyo: Shibuya Crossing, Tokyo, Japan, Tokyo"), cams.rowTexts())
        list.view<EditText>(R.id.search_bar).setText("BERLIN")
        AppHost.poll("by city") { cams.rowTexts() == listOf("Berlin: Brandenburg Gate, Berlin, Germany, Berlin") }
        list.view<View>(R.id.cancel).tap()
        AppHost.poll("cleared") { cams.adapter!!.itemCount == all }
    }

    @Test
    fun emptyAnswersShowNoContentAndHideTheLoader() {
        val list = AppHost.start(Intent(app, AllCameras::class.java).putExtra("country", "RU"))
        AppHost.poll("no webcams") { list.view<View>(R.id.no_content).isShown }
        assertFalse(list.view<View>(R.id.load).isShown)
        assertTrue(AppHost.visibleTexts(list).contains("No web cameras available"))

        val reels = AppHost.start(Intent(app, VideoCamReelsActivity::class.java).putExtra("countryCode", "CH"))
        AppHost.poll("no videos") { reels.view<View>(R.id.no_content).isShown }
        assertFalse(reels.view<View>(R.id.animationView).isShown)
    }

    @Test
    fun anUnreachableServerShowsNoContentInsteadOfTheList() {
        ServiceUrls.webcamsApi = "http://127.0.0.1:9/webcams/api/v3/"
        ServiceUrls.countryVideos = "http://127.0.0.1:9/"
        val home = home()
        AppHost.poll("all webcams") { home.view<View>(R.id.no_content).isShown }
        assertFalse(home.view<View>(R.id.load).isShown)
        val reels = AppHost.start(Intent(app, VideoCamReelsActivity::class.java).putExtra("countryCode", "FR"))
        AppHost.poll("reels") { reels.view<View>(R.id.no_content).isShown }
        assertFalse(reels.view<View>(R.id.animationView).isShown)
    }

    // ---- helpers ----


    /**
     * Home as a later launch reaches it (notifications allowed before); its Live Cam tab shows the
     * all-webcams list first.
     */
    private fun home(): Activity {
        AppPreferences.isFirstTime = false
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val home = AppHost.start(Intent(app, HomeActivity::class.java))
        settle()
        return home
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Holds a finger on the view past the long-press timeout, then lifts it. */
    private fun View.longPress() {
        val (x, y) = width / 2f to height / 2f
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }


    private inline fun <reified T : Activity> await(): T {
        AppHost.poll(T::class.java.simpleName) { AppHost.current() is T }
        return AppHost.current() as T
    }

    /** The started list screen and its list, once its first page is in. */
    private inline fun <reified T : Activity> awaitList(): Pair<T, RecyclerView> {
        val screen = await<T>()
        val list = screen.view<RecyclerView>(R.id.cameras)
        AppHost.poll("list") { list.adapter != null }
        settle()
        return screen to list
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()

    private fun View.find(prefix: String): TextView? = when {
        this is TextView && text.startsWith(prefix) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(prefix) }
        else -> null
    }

    /** The shown item whose text starts with [prefix], scrolling down to it. */
    private fun RecyclerView.row(prefix: String): View {
        var position = 0
        while (true) {
            (0 until childCount).map(::getChildAt).firstOrNull { it.find(prefix) != null }?.let { return it }
            check(position < adapter!!.itemCount) { "no item $prefix" }
            scrollToPosition(position)
            position += 3
            settle()
        }
    }

    /** The webcam rows' texts, top to bottom, of the shown items. */
    private fun RecyclerView.rowTexts(): List<String> {
        settle()
        return (0 until childCount).map(::getChildAt).sortedBy { it.top }
            .mapNotNull { it.findViewById<TextView>(R.id.country)?.text?.toString() }
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
