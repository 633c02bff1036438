/*
 * Drives HomeActivity and the screens reached from it the way a user would, using the shared steps
 * of JobsBase. A test starts Home with home(), taps views by id, lets app time pass with
 * AppHost.run and follows the next screen with reach. Results are read back from what a user would
 * see, such as texts, toasts, dialogs and visibility. Shared state is checked too: AppPreferences,
 * Robolectric's queue of started intents and AppHost's list of activity controllers. Each test
 * starts from the reset in JobsBase.fresh and ends with the default locale set back to US.
 */
package com.seltetia.streaming.live.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.billingclient.api.TestPurchases
import com.google.firebase.messaging.RemoteMessage
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.BrowserActivity
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.IAPActivity
import com.seltetia.streaming.live.activities.SelectLanguageActivity
import com.seltetia.streaming.live.activities.SettingsActivity
import com.seltetia.streaming.live.activities.SplashActivity
import com.seltetia.streaming.live.remote.MyFirebaseMessagingService
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.CountDownButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Paywall, language change, settings, home, background, as a user reaches them from Home. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : JobsBase() {
    /**
     * Locale.setDefault is process-wide, so a default changed while the language test runs would
     * otherwise carry into the next test in the same JVM.
     */
    @After
    fun english() = Locale.setDefault(Locale.US)

    /**
     * Robolectric hands out each started intent once, so every call moves on to the next one. The
     * !! fails the test when nothing was started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!
    /**
     * The cast makes this usable only on a HomeActivity. Any other activity throws
     * ClassCastException.
     */
    private fun back(a: Activity) = (a as HomeActivity).onBackPressedDispatcher.onBackPressed()
    /**
     * False both when no fragment has the tag and when it exists but is hidden, so a missing tab
     * never passes as shown.
     */
    private fun fragmentShown(home: HomeActivity, tag: String) =
        home.supportFragmentManager.findFragmentByTag(tag)?.let { it.isVisible } == true

    /**
     * Nothing is added to TestPurchases here, so Continue must leave the paywall on top with the
     * user still free, and Restore must report that no plan is available.
     */
    @Test
    fun paywallShowsPlanAndBuyingUnpaidLeavesTheUserFree() {
        home().tap(R.id.btnPremium)
        val paywall = reach<IAPActivity>()
        AppHost.run(2)
        assertEquals("$4.99", text(paywall, R.id.tvWeeklyPrice))
        assertEquals("3 days free trial", text(paywall, R.id.txvThreeDaysTrial))
        assertEquals("Continue free trial", text(paywall, R.id.btnContinue))

        paywall.tap(R.id.btnContinue)
        AppHost.run(2)
        assertTrue(AppHost.current() === paywall)
        assertFalse(AppPreferences.isPremium)

        paywall.tap(R.id.btnRestore)
        AppHost.run(1)
        assertEquals("No plan available", toast())

        paywall.tap(R.id.btnManageSubscription)
        assertEquals("Play Store is not available", toast())
    }

    /**
     * Adding the weekly product before Restore is what makes the restore find a plan and show its
     * success dialog.
     */
    @Test
    fun restoringAPurchaseMakesThePaywallReturnToHomeAsPremium() {
        val home = home()
        home.tap(R.id.btnPremium)
        val paywall = reach<IAPActivity>()
        TestPurchases.add(weekly)
        paywall.tap(R.id.btnRestore)
        AppHost.run(1)
        val restored = dialog()
        assertEquals("Weekly subscription plan restored", restored.findViewById<TextView>(R.id.tvRestoredSuccessfully)!!.text.toString())
        restored.tap(R.id.btnContinue)
        AppHost.run(1)
        assertTrue(paywall.isFinishing)
        assertTrue(AppPreferences.isPremium)
        // Exactly one HomeActivity controller is expected, so confirming the restore starts a
        // single new Home.
        assertEquals(1, started(HomeActivity::class.java))
        // The first Home is paused and resumed before its premium button is checked, since only
        // after that is the button expected to be hidden.
        AppHost.controllers.first { it.get() === home }.pause().resume()
        assertFalse(home.v<View>(R.id.btnPremium).isShown)
    }

    @Test
    fun changingTheLanguageRecreatesHomeInIt() {
        val home = home()
        home.tap(R.id.btnSettings)
        reach<SettingsActivity>().tap(R.id.appLangCard)
        val language = reach<SelectLanguageActivity>()
        assertTrue(language.v<View>(R.id.back).isShown)
        // Row 6 is the row whose selection this test expects to give the code fr, as asserted on
        // the next screen.
        pickLanguage(language, 6)
        language.tap(R.id.select_lang)
        val newHome = reach<HomeActivity>()
        assertNotSame(home, newHome)
        assertEquals("fr", AppPreferences.languageCode)
        assertEquals("fr", newHome.resources.configuration.locales[0].language)
    }

    @Test
    fun settingsRowsDoWhatTheySay() {
        home().tap(R.id.btnSettings)
        val settings = reach<SettingsActivity>()

        // The vibrate switch is expected to open a dialog whose allow button leads to a
        // coarse-location permission request.
        settings.tap(R.id.switch_vibrate)
        dialog().tap(R.id.btn_allow)
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(settings).lastRequestedPermission.requestedPermissions[0])

        settings.tap(R.id.shareApp)
        // The share row starts a chooser that wraps the real send intent. The store link is
        // checked at the end of that inner intent's text.
        val share = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"))

        settings.tap(R.id.rateUs)
        dialog().tap(R.id.rate_us)
        assertEquals("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live", nextStarted().dataString)
        dialog().tap(R.id.close)

        settings.tap(R.id.moreApps)
        assertTrue(nextStarted().dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))

        settings.tap(R.id.privacyPolicy)
        dialog().tap(R.id.txv_privacy_policy)
        // Opening the browser is expected within 3 steps instead of reach's default 20.
        val browser = reach<BrowserActivity>(3)
        // The page is expected to be the WebView placed as the first child of the browser's
        // content view.
        val page = browser.v<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://app-policy.example/privacy.html", shadowOf(page).lastLoadedUrl)
        // Closes whatever dialog is latest, if any, before the exit row. The ?. tolerates none
        // being open.
        ShadowDialog.getLatestDialog()?.dismiss()

        settings.tap(R.id.exit)
        dialog().tap(R.id.exit)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun homeTabsFullscreenAndTheExitDialog() {
        val home = home()
        assertFalse(home.v<View>(R.id.btnGDPR).isShown)
        // Starting Home is expected to ask for notification permission straight away.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).lastRequestedPermission.requestedPermissions[0])

        // Tabs are fragments tagged "1", "2" and "3". Here the gps button shows "2", and the
        // streets button shows "3" with "2" hidden.
        home.tap(R.id.btn_gps)
        AppHost.run(1)
        assertTrue(fragmentShown(home, "2"))
        home.tap(R.id.btn_streets)
        AppHost.run(2)
        assertTrue(fragmentShown(home, "3") && !fragmentShown(home, "2"))

        // In fullscreen the bottom navigation is hidden. The first back leaves fullscreen, and the
        // second returns to the tab tagged "1".
        home.toggleFullscreen(true)
        AppHost.run(1)
        assertFalse(home.v<View>(R.id.bottom_nav_card).isShown)
        back(home)
        AppHost.run(1)
        assertTrue(home.v<View>(R.id.bottom_nav_card).isShown)
        back(home)
        AppHost.run(1)
        assertTrue(fragmentShown(home, "1"))

        // Waits up to 30 steps for Constants.randomPairList to fill. The exit dialog's camera list
        // is expected to hold one item from it.
        repeat(30) { if (Constants.randomPairList.isEmpty()) AppHost.run(1) }
        back(home)
        val exit = dialog()
        val leave = exit.findViewById<CountDownButton>(R.id.btnExit)!!
        // The leave button starts disabled. After 11 steps its label is expected to read Leave,
        // and only then is it tapped.
        assertFalse(leave.isEnabled)
        assertEquals(1, exit.findViewById<RecyclerView>(R.id.cameras)!!.adapter!!.itemCount)
        AppHost.run(11)
        assertEquals("Leave", exit.findViewById<TextView>(R.id.exitText)!!.text.toString())
        leave.tap()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aHomeRecreatedOnAnotherTabShowsLiveCamAlone() {
        home().tap(R.id.btn_gps)
        AppHost.run(1)
        // The Home is the last controller started, so recreating it stands in for a configuration
        // change while the "2" tab is open.
        val again = AppHost.controllers.last().recreate().get() as HomeActivity
        AppHost.run(1)
        assertTrue(fragmentShown(again, "1") && !fragmentShown(again, "2"))
    }

    @Test
    fun premiumUserLeavesHomeByTappingBackTwice() {
        // Both the stored flag and a purchase are set. StartJobsTest shows a stored flag without a
        // purchase is turned back to free.
        AppPreferences.isPremium = true
        TestPurchases.add(weekly)
        val home = home()
        // A premium user gets no exit dialog: the first back only toasts, and the second finishes
        // Home.
        back(home)
        assertEquals("Tap back again to exit", toast())
        assertFalse(home.isFinishing)
        back(home)
        assertTrue(home.isFinishing)
    }

    @Test
    fun deniedNotificationsAreAskedForAgainAfterTheAppExplains() {
        val home = home()
        val asked = shadowOf(home).lastRequestedPermission
        // With the rationale flag set, denying the request is expected to make Home explain itself
        // in an AlertDialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        AppHost.run(1)
        // A new request object proves the positive button asked again, rather than the first
        // request still being the latest.
        assertNotSame(asked, shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun returningToTheAppCarriesOnWithoutAnAppOpenAd() {
        // Android starts the manifest's providers with the process (Robolectric does not): androidx.startup
        // starts ProcessLifecycleOwner, whose ON_START on return runs AppOpenManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val home = home()
        val controller = AppHost.controllers.first { it.get() === home }
        // ProcessLifecycleOwner reports the app's stop only after a short delay, so app time is
        // run before the state is checked.
        controller.pause().stop()
        AppHost.run(2)
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        controller.restart().resume()
        AppHost.run(2)
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Returning must leave no dialog showing and Home on top with its navigation visible.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(AppHost.current() === home && home.v<View>(R.id.bottom_nav_card).isShown)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensSplash() {
        // The service is built and created by Robolectric, then fed a message directly, with no
        // messaging backend involved.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "New live cams")
        }))
        // single() fails unless the message posted exactly one notification.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New live cams", posted.extras.getCharSequence("android.text").toString())
        // Sending the notification's content intent must start SplashActivity.
        posted.contentIntent.send()
        assertEquals(SplashActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun adIdsFromRemoteConfigKeepTheirDefaults() {
        AdIDS.REMOTE_CONFIG = null
        // A non-zero value is set first, so reading 0 afterwards shows the remote-config load
        // wrote the value.
        Constants.IAP_CLOSE_TIME = 7
        AdsHandler.loadAdIdsFromRemote(app)
        AppHost.run(1)
        assertNotNull(AdIDS.REMOTE_CONFIG)
        assertEquals("", AdIDS.main_admob_interstitial_ad_id)
        assertEquals(0L, Constants.IAP_CLOSE_TIME)
    }
}
