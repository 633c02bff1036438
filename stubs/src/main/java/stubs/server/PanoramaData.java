// Part of the replacement server for the outside APIs, which can't be had here: the street-view
// panoramas it (and other stand-ins) answer from, loaded once from /replacement-data/panoramas.csv
// (header pano_id,lat,lng,links; links = neighbouring pano ids separated by ';').
package stubs.server;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PanoramaData {
    private static PanoramaData instance;
    private final Map<String, Pano> byId = new LinkedHashMap<>();

    public static final class Pano {
        public final String id;
        public final double lat, lng;
        public final List<String> links;

        Pano(String id, double lat, double lng, List<String> links) {
            this.id = id;
            this.lat = lat;
            this.lng = lng;
            this.links = Collections.unmodifiableList(links);
        }
    }

    private PanoramaData() {
        for (Map<String, String> r : ReplacementServer.table("panoramas.csv")) {
            String id = r.get("pano_id"), links = r.get("links");
            byId.put(id, new Pano(id, Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng")),
                    links.isBlank() ? List.of() : Arrays.asList(links.split(";"))));
        }
    }

    public static synchronized PanoramaData get() {
        if (instance == null) instance = new PanoramaData();
        return instance;
    }

    /** The panorama closest to the point, or null if none lies within radiusMeters. */
    public Pano nearest(double lat, double lng, double radiusMeters) {
        Pano best = null;
        double bestD = radiusMeters;
        for (Pano p : byId.values()) {
            double d = meters(lat, lng, p.lat, p.lng);
            if (d <= bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    public Pano byId(String id) {
        return id == null ? null : byId.get(id);
    }

    /** Haversine great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
