package com.seltetia.streaming.live.weatherforecastclient

import com.seltetia.streaming.live.utils.ServiceUrls
import java.net.URL
import java.net.URLEncoder

/**
 * Blocking reads from the OpenWeatherMap 2.5 service; each returns null when the request fails.
 */
class WeatherHttpClient {
    /** The current weather, or the 3-hourly forecast, for a place such as "Oslo,NO". */
    fun getWeatherData(location: String?, forecast: Boolean): String? = runCatching {
        URL(ServiceUrls.weather + (if (forecast) "forecast" else "weather") + "?q=" + URLEncoder.encode(location, "UTF-8")).readText()
    }.getOrNull()

    fun getImageURL(icon: String?) = ServiceUrls.weatherIcons + icon + ".png"

    fun getImage(icon: String?): ByteArray? = runCatching { URL(getImageURL(icon)).readBytes() }.getOrNull()
}
