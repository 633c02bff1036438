// Part of the replacement server for the outside services, which can't be had here: the device's
// geocoding backend. Reverse geocoding answers the known places (places.csv, webcams.csv) nearest to
// a coordinate within RADIUS_METERS, closest first; farther away (at sea, say) it answers nothing.
package stubs.server;

import android.location.Address;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Filters and sorts a list loaded once from places.csv and webcams.csv, and does no range check,
 * whereas Android's Geocoder.getFromLocation throws IllegalArgumentException for a latitude
 * outside -90..90 or a longitude outside -180..180.
 */
public final class ReverseGeocoder {
    static final double RADIUS_METERS = 30_000;
    private static List<Address> known;

    private ReverseGeocoder() {}

    public static List<Address> fromLocation(double latitude, double longitude, int maxResults) {
        return known().stream()
                .filter(a -> PanoramaData.meters(latitude, longitude, a.getLatitude(), a.getLongitude()) <= RADIUS_METERS)
                .sorted(Comparator.comparingDouble(a -> PanoramaData.meters(latitude, longitude, a.getLatitude(), a.getLongitude())))
                .limit(maxResults)
                .collect(Collectors.toList());
    }

    private static synchronized List<Address> known() {
        if (known == null) {
            known = new ArrayList<>();
            for (Map<String, String> r : ReplacementServer.table("places.csv")) {
                known.add(address(r.get("street"), r.get("city"), r.get("state"), r.get("country"), r.get("countrycode"), r.get("lat"), r.get("lon")));
            }
            for (Map<String, String> r : ReplacementServer.table("webcams.csv")) {
                known.add(address("", r.get("city"), r.get("region"), r.get("country"), r.get("country_code"), r.get("latitude"), r.get("longitude")));
            }
        }
        return known;
    }

    private static Address address(String street, String city, String state, String country, String code, String lat, String lng) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, List.of(street, city, state, country).stream().filter(s -> !s.isEmpty()).collect(Collectors.joining(", ")));
        if (!street.isEmpty()) a.setThoroughfare(street);
        if (!city.isEmpty()) a.setLocality(city);
        a.setAdminArea(state);
        a.setCountryName(country);
        a.setCountryCode(code);
        a.setLatitude(Double.parseDouble(lat));
        a.setLongitude(Double.parseDouble(lng));
        return a;
    }
}
