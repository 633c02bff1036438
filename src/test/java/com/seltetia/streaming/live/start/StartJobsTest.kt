/*
 * Gives the start and home job tests a common base, then tests where launches of the app lead.
 * JobsBase resets the static flags, stored prices, camera pairs and test purchases before each
 * test, because those objects outlive a single test in one JVM. Its helpers wrap AppHost: start a
 * screen, let app time pass until a given activity is current, tap views by id, and read the
 * latest dialog, toast or text. StartJobsTest starts from the launcher intent with different
 * stored first-time, premium and purchase states. It checks which of the paywall, language,
 * onboarding and home screens were started, counted through AppHost's controllers.
 */
package com.seltetia.streaming.live.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.TestPurchases
import com.seltetia.streaming.live.App
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.IAPActivity
import com.seltetia.streaming.live.activities.OnboardingActivity
import com.seltetia.streaming.live.activities.SelectLanguageActivity
import com.seltetia.streaming.live.activities.SplashActivity
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Shared steps of the start/home job tests: the app runs in AppHost, a user taps what is on screen. */
abstract class JobsBase {
    val app get() = RuntimeEnvironment.getApplication()
    val weekly = "weekly_subscription"

    /**
     * Statics keep their values across tests in the same JVM, so each flag that routing or ads
     * depend on is put back before every test. Stored purchases are cleared too.
     */
    @Before
    fun fresh() {
        AppHost.useReplacementServer()
        TestPurchases.clear()
        App.isInAppChecked = false
        App.isInterstitialAdShown = false
        AdsHandler.isInterstitialAdShowing = false
        Constants.countClick = 0
        Constants.weekly_price = ""
        Constants.randomPairList.clear()
    }

    /**
     * inline and reified let `as? A` test the real class at runtime. Because repeat is inline,
     * `return it` leaves reach itself. After `seconds` tries without A, the error names the
     * activity it stopped on.
     */
    inline fun <reified A : Activity> reach(seconds: Int = 20): A {
        repeat(seconds) { (AppHost.run(1) as? A)?.let { return it } }
        throw AssertionError("stopped on ${AppHost.current()?.javaClass?.simpleName}, not ${A::class.simpleName}")
    }

    /**
     * Compares exact classes, so subclasses are not counted. Counts every controller AppHost holds
     * for that class.
     */
    fun started(cls: Class<*>) = AppHost.controllers.count { it.get().javaClass == cls }

    fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    fun Activity.tap(id: Int) = v<View>(id).tap()
    fun Dialog.tap(id: Int) = findViewById<View>(id)!!.tap()
    /**
     * Fails the test both when no dialog was ever shown and when the latest one is no longer
     * showing.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()

    /**
     * Runs two steps after the start so Home's first work has happened before the test taps
     * anything.
     */
    fun home(): HomeActivity = (AppHost.start(Intent(app, HomeActivity::class.java)) as HomeActivity).also { AppHost.run(2) }

    /**
     * A RecyclerView only binds rows near the visible area. Scrolling and one step of layout make
     * the row at index bound before findViewHolderForAdapterPosition, whose !! would otherwise
     * fail.
     */
    fun pickLanguage(screen: SelectLanguageActivity, index: Int) {
        val list = screen.v<RecyclerView>(R.id.languagesRV)
        list.scrollToPosition(index)
        AppHost.run(1)
        list.findViewHolderForAdapterPosition(index)!!.itemView.tap()
    }
}

/** The first and later launches and the premium/free routing they rest on. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : JobsBase() {
    @Test
    fun firstLaunchGoesThroughPaywallLanguageAndOnboardingToHome() {
        val splash = AppHost.start(AppHost.launcherIntent()) as SplashActivity
        // The splash video plays: past 2 s the title is typed, which enters splashCode a second time.
        val video = splash.v<VideoView>(R.id.imvVideo)
        // Registers a 5000 ms clip for the data source "splash", so the shadow MediaPlayer can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("splash"), ShadowMediaPlayer.MediaInfo(5000, 0))
        // The prepared callback is fired by hand with a player on that source, standing in for the
        // video view finishing preparation.
        shadowOf(video).onPreparedListener.onPrepared(MediaPlayer().apply { setDataSource("splash") })
        video.seekTo(2500)

        val paywall = reach<IAPActivity>()
        assertEquals("Live Street Camera", text(splash, R.id.title))
        assertTrue(AppHost.visibleTexts(paywall).contains("3 days free trial"))
        // The close button is hidden at first and tapped only after four more steps.
        assertFalse(paywall.v<View>(R.id.btnClose).isShown)
        AppHost.run(4)
        paywall.tap(R.id.btnClose)

        val language = reach<SelectLanguageActivity>()
        pickLanguage(language, 0)
        language.tap(R.id.select_lang)

        // Pages: Next on each; the native-ad page (no ad here) hides Next and shows its close X.
        val onboarding = reach<OnboardingActivity>()
        val pager = onboarding.v<ViewPager2>(R.id.on_boarding_view_pager)
        val pages = mutableListOf<Int>()
        // At most six pages are visited, so a pager that never leaves onboarding ends the loop
        // instead of hanging.
        while (AppHost.current() === onboarding && pages.size < 6) {
            pages += pager.currentItem
            val next = onboarding.v<View>(R.id.ibNextOnboard)
            if (next.isShown) next.tap() else onboarding.tap(R.id.imv_cancel_ad)
            AppHost.run(1)
        }
        // The last page seen is index 3, and its button reads Continue.
        assertEquals(3, pages.last())
        assertEquals("Continue", text(onboarding, R.id.ibNextOnboard))

        reach<HomeActivity>()
        // Twenty more steps confirm Home stays on top, with the paywall and language screens each
        // started exactly once over the whole launch.
        AppHost.run(20)
        assertTrue(AppHost.current() is HomeActivity)
        assertEquals(1, started(IAPActivity::class.java))
        assertEquals(1, started(SelectLanguageActivity::class.java))
        assertFalse(AppPreferences.isFirstTime)
        assertFalse(AppPreferences.isPremium)
    }

    @Test
    fun laterLaunchOfAFreeUserGoesThroughLanguageToHome() {
        // Marks the launch as not the first, so no paywall or onboarding is expected.
        AppPreferences.isFirstTime = false
        AppHost.start(AppHost.launcherIntent())
        val language = reach<SelectLanguageActivity>()
        // No banner: its empty space goes and Continue shows at once.
        assertFalse(language.v<View>(R.id.ad_container_bottom).isShown)
        language.tap(R.id.select_lang)
        reach<HomeActivity>()
        assertEquals(0, started(IAPActivity::class.java) + started(OnboardingActivity::class.java))
    }

    @Test
    fun laterLaunchOfAPremiumUserGoesStraightHome() {
        AppPreferences.isFirstTime = false
        AppPreferences.isPremium = true
        // The purchase backs the stored flag. Without it the user is made free again, as the last
        // test shows.
        TestPurchases.add(weekly)
        AppHost.start(AppHost.launcherIntent())
        val home = reach<HomeActivity>()
        AppHost.run(5)
        assertEquals(0, started(SelectLanguageActivity::class.java) + started(IAPActivity::class.java))
        assertFalse(home.v<View>(R.id.btnPremium).isShown)
    }

    @Test
    fun purchaseFoundAtFirstLaunchSkipsPaywallAndOnboarding() {
        // A first launch with a purchase present still shows the language screen, but becomes
        // premium while there.
        TestPurchases.add(weekly)
        AppHost.start(AppHost.launcherIntent())
        val language = reach<SelectLanguageActivity>()
        AppHost.run(5)
        assertTrue(AppPreferences.isPremium)
        language.tap(R.id.select_lang)
        reach<HomeActivity>()
        assertEquals(0, started(IAPActivity::class.java) + started(OnboardingActivity::class.java))
    }

    /**
     * The stored flag alone, with no purchase in TestPurchases, is expected to be reset to free
     * within five steps, with no Home started.
     */
    @Test
    fun storedPremiumWithoutPurchaseIsFreeAgain() {
        AppPreferences.isFirstTime = false
        AppPreferences.isPremium = true
        AppHost.start(AppHost.launcherIntent())
        reach<SelectLanguageActivity>()
        AppHost.run(5)
        assertFalse(AppPreferences.isPremium)
        assertEquals(0, started(HomeActivity::class.java))
    }
}
