/*
 * Map style choice, where isSelected is a var so selection can change in place.
 */
package com.seltetia.streaming.live.data

data class MapTheme(
    val id: Int,
    val name: String,
    val imageRes: Int,
    val mapType: Int,
    var isSelected: Boolean = false
)
