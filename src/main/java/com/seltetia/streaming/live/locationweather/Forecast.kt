package com.seltetia.streaming.live.locationweather

/** One cell of a forecast row, ready to show: time "HH:mm", temperature text, condition, icon URL. */
class Forecast {
    var time: String? = null
    var temperature: String? = null
    var condition: String? = null
    var icon: String? = null
}
