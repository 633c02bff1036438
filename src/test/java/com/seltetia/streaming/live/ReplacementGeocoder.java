package com.seltetia.streaming.live;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

import stubs.server.ReverseGeocoder;

/**
 * Host glue: the device's Geocoder, whose backend is a geocoding server, hands on to the replacement
 * server's ReverseGeocoder (Robolectric's own answers nothing). Installed for every run through
 * robolectric.properties.
 */
@Implements(Geocoder.class)
public class ReplacementGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return ReverseGeocoder.fromLocation(latitude, longitude, maxResults);
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(ReverseGeocoder.fromLocation(latitude, longitude, maxResults));
    }
}
