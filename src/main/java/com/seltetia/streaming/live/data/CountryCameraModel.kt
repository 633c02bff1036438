/*
 * Groups a country's image value, display name and code into one record.
 */
package com.seltetia.streaming.live.data

data class CountryCameraModel(
    val countryImage: Int,
    val countryName: String,
    val countryCode: String
)
