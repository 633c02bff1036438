// Part of the replacement server for the outside APIs, which can't be had here: OpenWeatherMap 2.5
// current weather and 5-day / 3-hour forecast, computed for the present time from each city's
// climate in weather-cities.csv and the condition codes in weather-conditions.csv.
//
// GET data/2.5/weather?q=City[,CC|,Country]  (or id=, or lat=&lon= for the nearest city)
//     &units=standard|metric|imperial (default standard = Kelvin) &appid= &lang= (both tolerated)
//   200 {"coord":{"lon","lat"},"weather":[{"id","main","description","icon":"10d"}],"base":"stations",
//        "main":{"temp","feels_like","temp_min","temp_max","pressure","humidity"},"visibility",
//        "wind":{"speed","deg"},"clouds":{"all"},"dt","sys":{"country","sunrise","sunset"},
//        "timezone","id","name","cod":200}
// GET data/2.5/forecast?q=... (same parameters) &cnt=1..40 (default 40, 3 hours apart from the next
//     3-hour UTC slot)
//   200 {"cod":"200","message":0,"cnt","list":[{"dt","main":{"temp","feels_like","temp_min",
//        "temp_max","pressure","humidity"},"weather":[{...as above}],"clouds":{"all"},
//        "wind":{"speed","deg"},"visibility","pop","sys":{"pod":"d"|"n"},
//        "dt_txt":"yyyy-MM-dd HH:mm:ss" (UTC)}],
//        "city":{"id","name","coord":{"lat","lon"},"country","timezone","sunrise","sunset"}}
// Unknown city: 404 {"cod":"404","message":"city not found"}; no location: 400 {"cod":"400",...}.
// Icons: img/w/<icon>.png on this server (the real ones are at openweathermap.org/img/w/).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

/**
 * Picks one city row from the query, then builds each sample only from that row, the condition
 * table and the requested time, so repeated calls for the same forecast slot agree. Unlike
 * OpenWeatherMap, appid is never checked, where the real API answers 401 without a valid key. lang
 * is ignored as well, so descriptions stay in the CSV's wording rather than being translated.
 */
final class WeatherApi {
    private static final List<Map<String, String>> CITIES = ReplacementServer.table("weather-cities.csv");
    private static final Map<String, Map<String, String>> CONDITIONS = ReplacementServer.table("weather-conditions.csv")
            .stream().collect(Collectors.toMap(c -> c.get("id"), Function.identity()));
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final int SLOT = 3 * 3600;

    private WeatherApi() {
    }

    static Reply answer(Req r) {
        String what = r.path().substring("/data/2.5/".length()).replaceAll("/+$", "");
        if (!what.equals("weather") && !what.equals("forecast")) return Reply.json(404, error("404", "Internal error"));
        if (r.get("q") == null && r.get("id") == null && (r.get("lat") == null || r.get("lon") == null))
            return Reply.json(400, error("400", "Nothing to geocode"));
        Map<String, String> city = find(r);
        if (city == null) return Reply.json(404, error("404", "city not found"));
        String units = r.get("units") == null ? "standard" : r.get("units");
        long now = Instant.now().getEpochSecond();
        if (what.equals("weather")) {
            JsonObject o = sample(city, now, units, true);
            o.add("coord", coord(city));
            o.addProperty("base", "stations");
            JsonObject sys = new JsonObject();
            sys.addProperty("country", city.get("country_code"));
            addSun(sys, city, now);
            o.add("sys", sys);
            o.addProperty("timezone", Integer.parseInt(city.get("utc_offset_s")));
            o.addProperty("id", Long.parseLong(city.get("id")));
            o.addProperty("name", city.get("name"));
            o.addProperty("cod", 200);
            return Reply.json(200, o);
        }
        int cnt = r.getInt("cnt", 40, 1, 40);
        long first = (now / SLOT + 1) * SLOT;
        JsonArray list = new JsonArray();
        for (int i = 0; i < cnt; i++) list.add(sample(city, first + (long) i * SLOT, units, false));
        JsonObject c = new JsonObject(), o = new JsonObject();
        c.addProperty("id", Long.parseLong(city.get("id")));
        c.addProperty("name", city.get("name"));
        c.add("coord", coord(city));
        c.addProperty("country", city.get("country_code"));
        c.addProperty("timezone", Integer.parseInt(city.get("utc_offset_s")));
        addSun(c, city, now);
        o.addProperty("cod", "200");
        o.addProperty("message", 0);
        o.addProperty("cnt", cnt);
        o.add("list", list);
        o.add("city", c);
        return Reply.json(200, o);
    }

    private static Map<String, String> find(Req r) {
        if (r.get("q") != null) {
            String[] parts = r.get("q").split(",");
            String name = ReplacementServer.norm(parts[0]), where = parts.length > 1 ? ReplacementServer.norm(parts[parts.length - 1]) : null;
            return CITIES.stream().filter(c -> ReplacementServer.norm(c.get("name")).equals(name) && (where == null
                    || where.equals(ReplacementServer.norm(c.get("country_code"))) || where.equals(ReplacementServer.norm(c.get("country")))))
                    .findFirst().orElse(null);
        }
        if (r.get("id") != null) return CITIES.stream().filter(c -> c.get("id").equals(r.get("id"))).findFirst().orElse(null);
        double lat = Double.parseDouble(r.get("lat")), lon = Double.parseDouble(r.get("lon"));
        // Coordinates always resolve to the nearest listed city however far away, while the real
        // API answers for the requested point itself.
        return CITIES.stream().min(Comparator.comparingDouble(c -> PanoramaData.meters(lat, lon,
                Double.parseDouble(c.get("lat")), Double.parseDouble(c.get("lon"))))).orElse(null);
    }

    /** The city's weather at time t: a daily temperature wave (warmest at 15:00 local) plus a day-to-day drift. */
    private static JsonObject sample(Map<String, String> city, long t, String units, boolean current) {
        long local = t + Long.parseLong(city.get("utc_offset_s"));
        double hour = Math.floorMod(local, 86400) / 3600.0;
        long day = Math.floorDiv(local, 86400);
        int seed = (int) (Long.parseLong(city.get("id")) % 97);
        double wave = Math.sin(2 * Math.PI * (hour - 9) / 24);
        // The same local hour gives nearly the same temperature all year, since nothing here
        // depends on the season, unlike real observed or forecast data.
        double tempC = num(city, "mean_c") + num(city, "swing_c") * wave + 1.5 * Math.sin(day * 1.3 + seed);
        double wind = num(city, "wind_speed") * (0.8 + 0.4 * Math.abs(Math.sin(t / 7200.0 + seed)));
        String[] ids = city.get("conditions").split(";");
        Map<String, String> cond = CONDITIONS.get(ids[(int) Math.floorMod(day * 2 + (hour >= 12 ? 1 : 0) + seed, (long) ids.length)]);
        boolean daytime = hour >= 6 && hour < 18;
        double spread = current ? 0.2 * num(city, "swing_c") : 0;

        JsonObject main = new JsonObject(), w = new JsonObject(), windO = new JsonObject(), clouds = new JsonObject(), o = new JsonObject();
        main.addProperty("temp", temp(tempC, units));
        main.addProperty("feels_like", temp(tempC - 0.3 * wind, units));
        main.addProperty("temp_min", temp(tempC - spread, units));
        main.addProperty("temp_max", temp(tempC + spread, units));
        main.addProperty("pressure", Math.round(num(city, "pressure") + 3 * Math.sin(day * 0.7 + seed)));
        main.addProperty("humidity", Math.max(5, Math.min(100, Math.round(num(city, "humidity") - 10 * wave))));
        w.addProperty("id", Integer.parseInt(cond.get("id")));
        w.addProperty("main", cond.get("main"));
        w.addProperty("description", cond.get("description"));
        w.addProperty("icon", cond.get("icon") + (daytime ? "d" : "n"));
        JsonArray weather = new JsonArray();
        weather.add(w);
        windO.addProperty("speed", round2(units.equals("imperial") ? wind * 2.23694 : wind));
        windO.addProperty("deg", Math.floorMod(Math.round(num(city, "wind_deg") + 20 * Math.sin(day)), 360));
        clouds.addProperty("all", Integer.parseInt(cond.get("clouds")));
        o.addProperty("dt", t);
        o.add("main", main);
        o.add("weather", weather);
        o.add("clouds", clouds);
        o.add("wind", windO);
        o.addProperty("visibility", cond.get("main").equals("Rain") ? 8000 : 10000);
        if (!current) {
            // pop is only 0.6 or 0, set by whether the condition is Rain, whereas the real field
            // is a probability anywhere from 0 to 1.
            o.addProperty("pop", cond.get("main").equals("Rain") ? 0.6 : 0);
            JsonObject sys = new JsonObject();
            sys.addProperty("pod", daytime ? "d" : "n");
            o.add("sys", sys);
            o.addProperty("dt_txt", DT_TXT.format(Instant.ofEpochSecond(t)));
        }
        return o;
    }

    /** Sunrise 06:00 and sunset 18:00 local time, on the city's current day, as UTC epoch seconds. */
    private static void addSun(JsonObject o, Map<String, String> city, long now) {
        // Real OpenWeatherMap sunrise and sunset follow the sun, so they shift with date and
        // latitude; here they are fixed clock times.
        long offset = Long.parseLong(city.get("utc_offset_s"));
        long midnight = Math.floorDiv(now + offset, 86400) * 86400 - offset;
        o.addProperty("sunrise", midnight + 6 * 3600);
        o.addProperty("sunset", midnight + 18 * 3600);
    }

    private static JsonObject coord(Map<String, String> city) {
        JsonObject c = new JsonObject();
        c.addProperty("lon", num(city, "lon"));
        c.addProperty("lat", num(city, "lat"));
        return c;
    }

    private static double temp(double celsius, String units) {
        return round2(units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double num(Map<String, String> c, String k) {
        return Double.parseDouble(c.get(k));
    }

    private static JsonObject error(String cod, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("cod", cod);
        o.addProperty("message", message);
        return o;
    }
}
