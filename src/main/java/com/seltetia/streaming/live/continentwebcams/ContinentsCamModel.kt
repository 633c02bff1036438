package com.seltetia.streaming.live.continentwebcams

/** One row of the continents list: background and map images, name and the Windy continent code. */
class ContinentsCamModel {
    var continent = 0
    var continent_map = 0
    var continent_name: String? = null
    var continent_code: String? = null
}
