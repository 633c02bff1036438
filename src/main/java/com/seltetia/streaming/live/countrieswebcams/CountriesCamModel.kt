package com.seltetia.streaming.live.countrieswebcams

/** One cell of the countries grid: flag, name and ISO 3166-1 alpha-2 code. */
class CountriesCamModel {
    var country_flag = 0
    var country_name: String? = null
    var country_code: String? = null
}
