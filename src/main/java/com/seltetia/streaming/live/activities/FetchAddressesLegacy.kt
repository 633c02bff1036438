/*
 * Looks up at most 8 addresses for a coordinate through the synchronous geocoder call and hands
 * them to callback, which gets an empty list on a null or empty result or an IOException.
 */
package com.seltetia.streaming.live.activities

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

@Suppress("DEPRECATION")
fun fetchAddressesLegacy(geocoder: Geocoder, latLng: LatLng, callback: (List<Address>) -> Unit) {
    try {
        Log.d("addressCheck", "getting Address for android below 13")
        // Blocks the calling thread until the geocoder answers.
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 8)
        if(!addresses.isNullOrEmpty()) {
            callback(addresses.toList())
        } else {
            callback(emptyList())
        }
    } catch (e: IOException) {
        callback(emptyList())
        Log.d("addressCheck", e.toString())
    }
}
