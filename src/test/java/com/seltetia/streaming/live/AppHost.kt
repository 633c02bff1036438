package com.seltetia.streaming.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.time.Duration

/** Runs the app in Robolectric as Android would: starts what the app starts, lets its timers run. */
object AppHost {
    private var server: ReplacementServer? = null
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the replacement server once and points the app's service URLs at it. */
    fun useReplacementServer(): String {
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
