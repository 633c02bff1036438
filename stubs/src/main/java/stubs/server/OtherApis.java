// Part of the replacement server for the outside APIs, which can't be had here: Photon place search
// (GET api/?q=&limit=&lang=&lat=&lon=, from places.csv), Google Street View metadata
// (GET streetview/metadata?location=lat,lng|place text&pano=&radius=&source=&key=, from
// panoramas.csv), the app's country-video backend (GET country-video/videos/?country_code=&limit=
// &offset=, from videos.csv) and the media files those videos point at (GET media/<name>.mp4).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

final class OtherApis {
    private static final List<Map<String, String>> PLACES = ReplacementServer.table("places.csv");
    private static final List<Map<String, String>> VIDEOS = ReplacementServer.table("videos.csv");

    private OtherApis() {
    }

    /**
     * Unlike Photon, the lang parameter is never read, so names come back as stored in places.csv
     * rather than in the requested language.
     */
    static Reply photon(Req r) {
        if (!r.path().equals("/api/")) return ReplacementServer.notFound();
        if (r.get("q") == null) return Reply.json(400, ReplacementServer.message("missing search term 'q': /?q=berlin"));
        double[] near = r.get("lat") != null && r.get("lon") != null
                ? new double[]{Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lon"))} : null;
        JsonArray features = new JsonArray();
        search(r.get("q"), near).stream().limit(r.getInt("limit", 15, 1, 50)).forEach(p -> {
            JsonObject geometry = new JsonObject(), props = new JsonObject(), f = new JsonObject();
            JsonArray coords = new JsonArray();
            coords.add(Double.parseDouble(p.get("lon")));
            coords.add(Double.parseDouble(p.get("lat")));
            geometry.add("coordinates", coords);
            geometry.addProperty("type", "Point");
            for (Map.Entry<String, String> e : p.entrySet())
                if (!e.getValue().isEmpty() && !e.getKey().equals("lat") && !e.getKey().equals("lon"))
                    if (e.getKey().equals("osm_id")) props.addProperty("osm_id", Long.parseLong(e.getValue()));
                    else props.addProperty(e.getKey(), e.getValue());
            f.addProperty("type", "Feature");
            f.add("geometry", geometry);
            f.add("properties", props);
            features.add(f);
        });
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        return Reply.json(200, o);
    }

    /** Places containing every word of q (case and accents ignored); name matches first, then nearest to near. */
    static List<Map<String, String>> search(String q, double[] near) {
        String nq = ReplacementServer.norm(q);
        List<String> words = Arrays.stream(nq.split("[\\s,]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
        Comparator<Map<String, String>> order = Comparator.comparingInt(p -> {
            String name = ReplacementServer.norm(p.get("name"));
            return name.equals(nq) ? 0 : name.startsWith(nq) ? 1 : name.contains(nq) ? 2 : 3;
        });
        if (near != null) order = order.thenComparingDouble(p -> PanoramaData.meters(near[0], near[1],
                Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("lon"))));
        return PLACES.stream().filter(p -> {
            String text = ReplacementServer.norm(String.join(" ", p.get("name"), p.get("street"), p.get("city"),
                    p.get("state"), p.get("country"), p.get("countrycode")));
            return words.stream().allMatch(text::contains);
        }).sorted(order).collect(Collectors.toList());
    }

    /**
     * Neither key nor source is read, so no key is needed here, while the public Street View
     * metadata service denies requests without a valid key; every panorama is a candidate even
     * with source=outdoor.
     */
    static Reply streetViewMetadata(Req r) {
        if (!r.path().equals("/streetview/metadata")) return ReplacementServer.notFound();
        JsonObject o = new JsonObject();
        PanoramaData.Pano pano;
        String location = r.get("location");
        if (r.get("pano") != null) {
            pano = PanoramaData.get().byId(r.get("pano"));
        } else if (location == null) {
            o.addProperty("error_message", "Must specify a location or a pano.");
            o.addProperty("status", "INVALID_REQUEST");
            return Reply.json(200, o);
        } else {
            double lat, lng;
            if (location.matches("\\s*-?[\\d.]+\\s*,\\s*-?[\\d.]+\\s*")) {
                lat = Double.parseDouble(location.split(",")[0]);
                lng = Double.parseDouble(location.split(",")[1]);
            } else {
                // Place text is looked up only in places.csv, taking the best-ranked hit, whereas
                // the public service geocodes the text itself.
                List<Map<String, String>> hits = search(location, null);
                if (hits.isEmpty()) {
                    o.addProperty("status", "NOT_FOUND");
                    return Reply.json(200, o);
                }
                lat = Double.parseDouble(hits.get(0).get("lat"));
                lng = Double.parseDouble(hits.get(0).get("lon"));
            }
            pano = PanoramaData.get().nearest(lat, lng, r.getInt("radius", 50, 0, 100_000));
        }
        if (pano == null) {
            o.addProperty("status", "ZERO_RESULTS");
            return Reply.json(200, o);
        }
        // The reply carries no date field, which the public service includes for a found panorama.
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", pano.lat);
        loc.addProperty("lng", pano.lng);
        o.addProperty("copyright", "© replacement data");
        o.add("location", loc);
        o.addProperty("pano_id", pano.id);
        o.addProperty("status", "OK");
        return Reply.json(200, o);
    }

    static Reply countryVideos(Req r) {
        if (!r.path().matches("/country-video/videos/?")) return ReplacementServer.notFound();
        String cc = r.get("country_code");
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        List<Map<String, String>> hits = cc == null ? List.of()
                : VIDEOS.stream().filter(v -> v.get("country_code").equalsIgnoreCase(cc)).collect(Collectors.toList());
        hits.stream().skip(r.getInt("offset", 0, 0, Integer.MAX_VALUE)).limit(r.getInt("limit", 100, 1, 100)).forEach(v -> {
            JsonObject d = new JsonObject();
            d.addProperty("country_code", v.get("country_code"));
            d.addProperty("description", v.get("description"));
            d.addProperty("duration_seconds", Integer.parseInt(v.get("duration_seconds")));
            d.addProperty("thumbnail_url", r.base() + "img/videos/" + v.get("video_id") + "/thumbnail.png");
            d.addProperty("title", v.get("title"));
            d.addProperty("video_id", v.get("video_id"));
            d.addProperty("video_url", r.base() + "media/" + v.get("video_id") + ".mp4");
            data.add(d);
        });
        o.addProperty("status", cc == null ? "error" : "success");
        o.addProperty("total_results", hits.size());
        o.add("data", data);
        if (cc == null) o.addProperty("error", "country_code is required");
        else o.add("error", JsonNull.INSTANCE);
        return Reply.json(cc == null ? 400 : 200, o);
    }

    /** media/<video_id>.mp4 or media/webcam-<webcamId>.mp4: the one small sample clip, for known names only. */
    static Reply media(Req r) throws IOException {
        String name = r.path().substring("/media/".length()).replaceFirst("\\.mp4$", "");
        boolean known = VIDEOS.stream().anyMatch(v -> v.get("video_id").equals(name))
                || (name.startsWith("webcam-") && WebcamsApi.find(name.substring(7)) != null);
        if (!known || !r.path().endsWith(".mp4")) return ReplacementServer.notFound();
        try (InputStream in = ReplacementServer.resource("media/clip.mp4")) {
            return new Reply(200, "video/mp4", in.readAllBytes());
        }
    }
}
