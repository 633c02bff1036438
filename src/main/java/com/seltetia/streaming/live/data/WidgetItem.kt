package com.seltetia.streaming.live.data

/**
 * One template in the camera's template grid, shown by its preview image.
 */
data class WidgetItem(
    val imageResId: Int
)
