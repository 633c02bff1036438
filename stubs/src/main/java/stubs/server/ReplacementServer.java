// Replacement server for the outside APIs the app reads, which can't be had here: Windy webcams v3
// (plus its stream and player pages), Photon place search, Google Street View metadata,
// OpenWeatherMap 2.5 and the app's country-video backend. Plain JDK HttpServer on 127.0.0.1; every
// answer is computed from the request over the CSV files in /replacement-data/ on the class path.
// URLs in answers (images, players, media) point back at this server, built from the request's
// Host header, so they work however the client reached it (e.g. 10.0.2.2 from an emulator).
// Run: java -cp <classes>:<resources>:<gson.jar> stubs.server.ReplacementServer [port]
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Dispatches each request to a Route by path prefix, turns the Route's Reply into the HTTP answer,
 * and maps IllegalArgumentException to a 400 JSON message and any other failure to 500. The JDK
 * server picks the longest matching context, so "/" only catches what nothing else claims.
 * NumberFormatException from a bad number is an IllegalArgumentException, so it also gives 400.
 * The API classes read their CSV rows through table and match text through norm.
 */
public final class ReplacementServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: decoded path, query parameters and the base URL the client used ("http://host:port/"). */
    record Req(String path, Map<String, String> q, String base) {
        String get(String key) {
            String v = q.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int getInt(String key, int def, int min, int max) {
            try {
                return get(key) == null ? def : Math.max(min, Math.min(max, Integer.parseInt(get(key))));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String page) {
            return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Route {
        Reply answer(Req r) throws IOException;
    }

    private final HttpServer http;
    private final ExecutorService pool;

    private ReplacementServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ReplacementServer start(int port) {
        try {
            HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            mount(h, "/webcams/api/v3/webcams", WebcamsApi::webcams);
            mount(h, "/webcams/stream/", WebcamsApi::streamPage);
            mount(h, "/webcams/public/embed/player/", WebcamsApi::playerPage);
            mount(h, "/api/", OtherApis::photon);
            mount(h, "/streetview/metadata", OtherApis::streetViewMetadata);
            mount(h, "/data/2.5/", WeatherApi::answer);
            mount(h, "/country-video/videos/", OtherApis::countryVideos);
            mount(h, "/media/", OtherApis::media);
            // Any path under /img/ gets 200 and a generated gradient PNG, so image URLs in answers
            // never fail here, whereas real image hosts serve actual photos and icon artwork.
            mount(h, "/img/", r -> new Reply(200, "image/png", png(r.path())));
            mount(h, "/", r -> notFound());
            ExecutorService pool = Executors.newFixedThreadPool(4);
            h.setExecutor(pool);
            h.start();
            return new ReplacementServer(h, pool);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    private static void mount(HttpServer h, String prefix, Route route) {
        h.createContext(prefix, ex -> {
            Reply reply;
            String method = ex.getRequestMethod();
            try {
                reply = !method.equals("GET") && !method.equals("HEAD")
                        ? Reply.json(405, message("method not allowed"))
                        : route.answer(new Req(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), base(ex)));
            } catch (IllegalArgumentException e) {
                reply = Reply.json(400, message("bad request: " + e.getMessage()));
            } catch (RuntimeException | IOException e) {
                reply = Reply.json(500, message(e.toString()));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            boolean noBody = method.equals("HEAD") || reply.body().length == 0;
            ex.sendResponseHeaders(reply.status(), noBody ? -1 : reply.body().length);
            if (!noBody) try (OutputStream o = ex.getResponseBody()) {
                o.write(reply.body());
            }
            ex.close();
        });
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static Reply notFound() {
        return Reply.json(404, message("not found"));
    }

    /** Rows of a data file as column-name maps: '#' lines are comments, the first other line is the header. */
    static List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(resource(name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] cells = line.split(",", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < header.length; i++) row.put(header[i], i < cells.length ? cells[i].trim() : "");
                rows.add(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    static InputStream resource(String name) {
        InputStream in = ReplacementServer.class.getResourceAsStream("/replacement-data/" + name);
        if (in == null) throw new IllegalStateException("missing class path resource /replacement-data/" + name);
        return in;
    }

    /** Lower case without accents, for case- and accent-insensitive text matching. */
    static String norm(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** A small PNG whose size follows the last path segment (preview, thumbnail, icon) and colour the path. */
    static byte[] png(String path) throws IOException {
        String last = path.substring(path.lastIndexOf('/') + 1);
        int w = last.startsWith("preview") ? 400 : last.startsWith("thumbnail") ? 200 : 64;
        int h = last.startsWith("preview") ? 224 : last.startsWith("thumbnail") ? 112 : 64;
        if (path.startsWith("/img/videos/")) h = w * 16 / 9;
        float hue = (path.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            int rgb = Color.HSBtoRGB(hue, 0.5f, 0.4f + 0.5f * y / h);
            for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
