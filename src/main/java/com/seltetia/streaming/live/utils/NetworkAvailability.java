/*
 * Reports whether the device has an active Wi-Fi or mobile data connection, using
 * ConnectivityManager's active network info.
 */
package com.seltetia.streaming.live.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

public class NetworkAvailability {

    public static boolean isNetworkAvailable(Context context) {
        // The context is cast to AppCompatActivity, so passing any other Context type throws
        // ClassCastException.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((AppCompatActivity) context).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;

        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        // Other network types such as Ethernet or VPN, or no active network at all, return false.
        return networkInfo != null &&
                (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }
}
