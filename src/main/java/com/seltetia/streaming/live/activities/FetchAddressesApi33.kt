package com.seltetia.streaming.live.activities

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * Asks for up to 8 addresses, which reach callback through the geocoder's listener. An IOException
 * thrown by the call itself, or an error the geocoder reports, yields an empty list.
 */
fun fetchAddressesApi33(geocoder: Geocoder, latLng: LatLng, callback: (List<Address>) -> Unit) {
    try {
        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 8, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                Log.d("addressCheck", "Addresses list fetched")
                callback(addresses)
            }

            override fun onError(errorMessage: String?) {
                callback(emptyList())
                Log.d("addressCheck", errorMessage.toString())
            }
        })
    } catch (e: IOException) {
        callback(emptyList())
        Log.d("addressCheck", e.toString())
    }
}
