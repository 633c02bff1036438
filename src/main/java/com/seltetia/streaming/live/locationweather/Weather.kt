package com.seltetia.streaming.live.locationweather

/**
 * Current conditions or one forecast entry. Temperatures are in Kelvin; location is set only for
 * the current conditions.
 */
class Weather {
    @JvmField var location: Location? = null
    @JvmField var currentCondition = CurrentCondition()
    @JvmField var temperature = Temperature()
    @JvmField var wind = Wind()
    @JvmField var iconData: ByteArray? = null

    class Location(val city: String?, val country: String?)

    class CurrentCondition {
        var condition: String? = null
        var descr: String? = null
        var icon: String? = null
        /** "yyyy-MM-dd HH:mm:ss", forecast entries only. */
        var date: String? = null
        var humidity = 0
        var pressure = 0
    }

    class Temperature {
        var temp = 0.0
        var minTemp = 0.0
        var maxTemp = 0.0
    }

    class Wind {
        var speed = 0.0
        var deg = 0
    }
}
