package com.seltetia.streaming.live.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /**
     * Applies the language [code] to the process default and to [context]'s resources, and returns
     * a context configured for it. A null code leaves everything as it is.
     */
    @JvmStatic
    fun setLocale(context: Context, code: String?): Context {
        if (code == null) return context
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }

    /** The language code of [context]'s current configuration. */
    @JvmStatic
    fun getLocale(context: Context): String = context.resources.configuration.locales[0].language
}
