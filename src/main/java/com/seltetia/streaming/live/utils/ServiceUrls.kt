package com.seltetia.streaming.live.utils

/**
 * Base URLs of the outside services, in one place. The defaults are the services' own addresses;
 * the start command and the tests point them at the replacement server (stubs/).
 */
object ServiceUrls {
    @JvmField var webcamsApi = "https://api.windy.com/webcams/api/v3/"
    @JvmField var webcamPages = "https://webcams.windy.com/"
    @JvmField var photon = "https://photon.komoot.io/"
    @JvmField var streetView = "https://maps.googleapis.com/maps/api/"
    @JvmField var weather = "https://api.openweathermap.org/data/2.5/"
    @JvmField var weatherIcons = "https://openweathermap.org/img/w/"
    @JvmField var countryVideos = "https://country-videos.example/"
}
