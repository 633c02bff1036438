package com.seltetia.streaming.live.activities

import android.content.Context
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.utils.Constants

/** Keeps the store price read at splash, so the paywall can show it at once. */
fun billingPrice(productId: String, context: Context, price: String) {
    if (productId == context.getString(R.string.weekly_id)) Constants.weekly_price = price
}
