/*
 * Turns an OpenWeatherMap forecast JSON string into Weather objects: getWeather walks "list", uses
 * entry for the fields it shares with JSONWeatherParser, then adds each entry's date text.
 */
package com.seltetia.streaming.live.weatherforecastclient;

import com.seltetia.streaming.live.locationweather.Weather;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads an OpenWeatherMap 2.5 forecast answer into one Weather per 3-hour entry, in list order.
 */
public class JSONForecastParser {

    public static ArrayList<Weather> getWeather(String data) throws JSONException {
        ArrayList<Weather> weathers = new ArrayList<>();
        // Throws JSONException if the text isn't an object or has no "list" array; an empty list
        // gives an empty result.
        JSONArray list = new JSONObject(data).getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            Weather weather = entry(list.getJSONObject(i));
            // Only forecast entries carry dt_txt, so the date is set here rather than in entry.
            weather.currentCondition.setDate(list.getJSONObject(i).getString("dt_txt"));
            weathers.add(weather);
        }
        return weathers;
    }

    /** The parts shared by the current weather and a forecast entry: weather[0], main and wind. */
    static Weather entry(JSONObject o) throws JSONException {
        Weather weather = new Weather();
        // Reads only the first element of "weather"; an empty array throws.
        JSONObject w = o.getJSONArray("weather").getJSONObject(0), main = o.getJSONObject("main"),
                wind = o.getJSONObject("wind");
        weather.currentCondition.setCondition(w.getString("main"));
        weather.currentCondition.setDescr(w.getString("description"));
        weather.currentCondition.setIcon(w.getString("icon"));
        weather.currentCondition.setHumidity(main.getInt("humidity"));
        weather.currentCondition.setPressure(main.getInt("pressure"));
        // Temperatures are copied as sent, with no unit conversion.
        weather.temperature.setTemp(main.getDouble("temp"));
        weather.temperature.setMinTemp(main.getDouble("temp_min"));
        weather.temperature.setMaxTemp(main.getDouble("temp_max"));
        weather.wind.setSpeed(wind.getDouble("speed"));
        // optInt gives 0 when deg is absent, while every other field here throws when it is
        // missing.
        weather.wind.setDeg(wind.optInt("deg"));
        return weather;
    }
}
