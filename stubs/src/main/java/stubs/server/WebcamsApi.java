// Part of the replacement server for the outside APIs, which can't be had here: Windy webcams API v3
// (GET webcams?categories=&countries=&continents=&webcamIds=&nearby=lat,lon,km&include=&limit=&offset=
// &sortKey=popularity|createdOn&sortDirection=&lang=, and GET webcams/{id}), plus the pages the app
// opens: the stream page webcams/stream/{id} (scraped for #iframe) and the embed player pages.
// Answers come from /replacement-data/webcams.csv.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

/**
 * Filters, sorts and pages the rows of one CSV for the list endpoint, and builds the stream and
 * player pages. The stream page's iframe leads to the player, and the player leads to media and
 * image URLs on this server. No x-windy-api-key header is needed here, whereas the real v3 API
 * refuses requests without a valid key.
 */
final class WebcamsApi {
    private static final List<Map<String, String>> CAMS = ReplacementServer.table("webcams.csv");
    private static final String PLAYER = "webcams/public/embed/player/";
    private static final List<String> KINDS = List.of("live", "day", "month", "year", "lifetime");

    private WebcamsApi() {
    }

    static Reply webcams(Req r) {
        String rest = r.path().substring("/webcams/api/v3/webcams".length()).replaceAll("/+$", "");
        Set<String> include = set(r.get("include"));
        if (!rest.isEmpty()) {
            Map<String, String> cam = rest.startsWith("/") ? find(rest.substring(1)) : null;
            return cam == null ? ReplacementServer.notFound() : Reply.json(200, webcam(cam, include, r.base()));
        }
        Set<String> categories = set(r.get("categories")), countries = set(r.get("countries")),
                continents = set(r.get("continents")), ids = set(r.get("webcamIds"));
        boolean all = "and".equalsIgnoreCase(r.get("categoryOperation"));
        double[] nearby = r.get("nearby") == null ? null
                : Arrays.stream(r.get("nearby").split(",")).mapToDouble(Double::parseDouble).toArray();
        Comparator<Map<String, String>> order = "createdOn".equals(r.get("sortKey"))
                ? Comparator.comparing(c -> c.get("createdOn"))
                : Comparator.comparingLong(c -> Long.parseLong(c.get("viewCount")));
        if (!"asc".equalsIgnoreCase(r.get("sortDirection"))) order = order.reversed();
        List<Map<String, String>> hits = CAMS.stream()
                .filter(c -> categories.isEmpty() || (all ? cats(c).containsAll(categories) : cats(c).stream().anyMatch(categories::contains)))
                .filter(c -> countries.isEmpty() || countries.contains(c.get("country_code").toLowerCase()))
                .filter(c -> continents.isEmpty() || continents.contains(c.get("continent_code").toLowerCase()))
                .filter(c -> ids.isEmpty() || ids.contains(c.get("webcamId")))
                .filter(c -> nearby == null || PanoramaData.meters(nearby[0], nearby[1],
                        num(c, "latitude"), num(c, "longitude")) <= 1000 * (nearby.length > 2 ? nearby[2] : 250))
                .sorted(order).collect(Collectors.toList());
        int offset = r.getInt("offset", 0, 0, 1000), limit = r.getInt("limit", 10, 1, 50);
        JsonArray page = new JsonArray();
        hits.stream().skip(offset).limit(limit).forEach(c -> page.add(webcam(c, include, r.base())));
        JsonObject o = new JsonObject();
        o.addProperty("total", hits.size());
        o.add("webcams", page);
        return Reply.json(200, o);
    }

    /** webcams/stream/{id}: the page the app scrapes for "#iframe" src. */
    static Reply streamPage(Req r) {
        Map<String, String> cam = find(r.path().substring("/webcams/stream/".length()).replaceAll("/+$", ""));
        if (cam == null) return Reply.html(404, "<html><body>Webcam not found</body></html>");
        String kind = Boolean.parseBoolean(cam.get("live")) ? "live" : "day";
        return Reply.html(200, "<html><head><title>" + cam.get("title") + "</title></head><body><iframe id=\"iframe\" src=\""
                + r.base() + PLAYER + cam.get("webcamId") + "/" + kind + "\"></iframe></body></html>");
    }

    /** webcams/public/embed/player/{id}/{live|day|month|year|lifetime}: a small page with the preview and a looping clip. */
    static Reply playerPage(Req r) {
        String[] parts = r.path().substring(("/" + PLAYER).length()).split("/");
        Map<String, String> cam = find(parts[0]);
        String kind = parts.length > 1 ? parts[1] : "day";
        if (cam == null || !KINDS.contains(kind) || (kind.equals("live") && !Boolean.parseBoolean(cam.get("live"))))
            return Reply.html(404, "<html><body>No such player</body></html>");
        String id = cam.get("webcamId");
        // The page is a bare looping video with the preview as poster, not the real Windy player,
        // and it plays the same clip whatever the kind, which only shows in the caption.
        return Reply.html(200, "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + cam.get("title")
                + "</title></head><body style=\"margin:0;background:#000;color:#fff\"><video src=\"" + r.base() + "media/webcam-" + id
                + ".mp4\" poster=\"" + r.base() + "img/webcams/" + id + "/preview.png\" autoplay muted loop playsinline style=\"width:100%\"></video>"
                + "<p>" + cam.get("title") + " (" + kind + ", replacement player)</p></body></html>");
    }

    static Map<String, String> find(String id) {
        return CAMS.stream().filter(c -> c.get("webcamId").equals(id)).findFirst().orElse(null);
    }

    private static JsonObject webcam(Map<String, String> c, Set<String> include, String base) {
        String id = c.get("webcamId");
        JsonObject o = new JsonObject();
        o.addProperty("webcamId", Long.parseLong(id));
        o.addProperty("title", c.get("title"));
        o.addProperty("viewCount", Long.parseLong(c.get("viewCount")));
        // status is always active and lastUpdatedOn is always the current minute, unlike the real
        // API, which reports each camera's own state and image time.
        o.addProperty("status", "active");
        o.addProperty("lastUpdatedOn", Instant.now().truncatedTo(ChronoUnit.MINUTES).toString());
        if (include.contains("categories")) {
            JsonArray cats = new JsonArray();
            for (String pair : c.get("categories").split(";")) {
                JsonObject cat = new JsonObject();
                cat.addProperty("id", pair.split(":")[0]);
                cat.addProperty("name", pair.split(":")[1]);
                cats.add(cat);
            }
            o.add("categories", cats);
        }
        if (include.contains("images")) {
            JsonObject current = new JsonObject(), sizes = new JsonObject(), images = new JsonObject();
            for (String[] s : new String[][]{{"icon", "64", "64"}, {"thumbnail", "200", "112"}, {"preview", "400", "224"}}) {
                current.addProperty(s[0], base + "img/webcams/" + id + "/" + s[0] + ".png");
                JsonObject size = new JsonObject();
                size.addProperty("width", Integer.parseInt(s[1]));
                size.addProperty("height", Integer.parseInt(s[2]));
                sizes.add(s[0], size);
            }
            images.add("current", current);
            images.add("sizes", sizes);
            o.add("images", images);
        }
        if (include.contains("location")) {
            JsonObject loc = new JsonObject();
            for (String k : List.of("city", "region", "region_code", "country", "country_code", "continent", "continent_code"))
                loc.addProperty(k, c.get(k));
            loc.addProperty("latitude", num(c, "latitude"));
            loc.addProperty("longitude", num(c, "longitude"));
            o.add("location", loc);
        }
        if (include.contains("player")) {
            JsonObject player = new JsonObject();
            for (String kind : KINDS)
                if (!kind.equals("live") || Boolean.parseBoolean(c.get("live"))) player.addProperty(kind, base + PLAYER + id + "/" + kind);
            o.add("player", player);
        }
        if (include.contains("urls")) {
            JsonObject urls = new JsonObject();
            urls.addProperty("detail", base + "webcams/stream/" + id);
            o.add("urls", urls);
        }
        return o;
    }

    private static Set<String> cats(Map<String, String> c) {
        return Arrays.stream(c.get("categories").split(";")).map(p -> p.split(":")[0]).collect(Collectors.toSet());
    }

    private static Set<String> set(String csv) {
        return csv == null ? Set.of() : Arrays.stream(csv.split(",")).map(s -> s.trim().toLowerCase()).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    private static double num(Map<String, String> c, String k) {
        return Double.parseDouble(c.get(k));
    }
}
