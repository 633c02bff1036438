package com.seltetia.streaming.live.weatherforecastclient

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.seltetia.streaming.live.R

/** A divider drawn with R.drawable.line_divider; orientation as in DividerItemDecoration (1 = vertical list). */
class SimpleDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        ContextCompat.getDrawable(context, R.drawable.line_divider)?.let { setDrawable(it) }
    }
}
