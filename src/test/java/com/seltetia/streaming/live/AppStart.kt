package com.seltetia.streaming.live

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The start command (README): launches the app from its launcher activity, or the activity given by
 * -Dactivity with -Dextras=key=value,..., lets its timers run (-Dseconds) and prints the screen it reached.
 * It is no test: surefire runs it only when asked for by name. The screenshot shows the drawn screen
 * with -Drobolectric.graphicsMode=NATIVE, which Robolectric supports on x86 Linux only.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        println("Replacement server: " + AppHost.useReplacementServer())
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("activity")?.let { Intent().setClassName(app, if (it.startsWith(".")) app.packageName + it else it) }
            ?: AppHost.launcherIntent()
        System.getProperty("extras")?.split(",")?.filter { "=" in it }?.forEach {
            val (key, value) = it.split("=", limit = 2)
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value.toDoubleOrNull() != null -> intent.putExtra(key, value.toDouble())
                else -> intent.putExtra(key, value)
            }
        }
        AppHost.start(intent)
        val screen = AppHost.run(System.getProperty("seconds", "15").toLong())!!
        println("Screen: " + screen.javaClass.name + " \"" + screen.title + "\"")
        AppHost.visibleTexts(screen).forEach { println("  " + it) }
        val png = File(System.getProperty("screenshot", "screen.png")).absoluteFile
        AppHost.screenshot(screen, png)
        println("Screenshot: $png")
    }
}
