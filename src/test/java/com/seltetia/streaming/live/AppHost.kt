package com.seltetia.streaming.live

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltetia.streaming.live.utils.ServiceUrls
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ReplacementServer
import java.io.File
import sun.misc.Unsafe
import java.util.concurrent.Executor
import java.time.Duration

/** Runs the app in Robolectric as Android would: starts what the app starts, lets its timers run. */
object AppHost {
    private var server: ReplacementServer? = null
    /** The activities started in the current test (each test has an application of its own). */
    val controllers = mutableListOf<ActivityController<out Activity>>()
    private var app: Application? = null

    /**
     * Starts the replacement server once and points the app's service URLs at it. Retrofit runs
     * callbacks on the main thread only on Android (it checks the VM name "Dalvik"); on this JVM it
     * would use OkHttp's threads, so it gets the Android callback executor here.
     */
    fun useReplacementServer(): String {
        val field = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), Executor { Handler(Looper.getMainLooper()).post(it) })
        val base = (server ?: ReplacementServer.start(0).also { server = it }).baseUrl()
        ServiceUrls.webcamsApi = base + "webcams/api/v3/"
        ServiceUrls.webcamPages = base
        ServiceUrls.photon = base
        ServiceUrls.streetView = base
        ServiceUrls.weather = base + "data/2.5/"
        ServiceUrls.weatherIcons = base + "img/w/"
        ServiceUrls.countryVideos = base
        return base
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        if (app !== RuntimeEnvironment.getApplication()) controllers.clear().also { app = RuntimeEnvironment.getApplication() }
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Lets the app's timers and background work run for [seconds] of app time, following started activities. */
    fun run(seconds: Long): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) start(next)
            }
        }
        return current()
    }

    /** Lets the app run until [done], for at most 20 s of real time (background work included). */
    fun poll(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            run(1)
        }
    }

    fun current(): Activity? = controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get()

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Taps the view as a user would, once the screen is laid out: it must be on screen with a width and a height, and handle the click. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idle()
    check(isShown && width > 0 && height > 0) { "a user can't tap $this: ${width}x$height, shown: $isShown" }
    check(performClick()) { "nothing handles a tap on $this" }
}
