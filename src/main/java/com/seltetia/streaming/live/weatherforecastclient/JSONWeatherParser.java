package com.seltetia.streaming.live.weatherforecastclient;

import com.seltetia.streaming.live.locationweather.Weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an OpenWeatherMap 2.5 current-weather answer, with the place's name and country code.
 */
public class JSONWeatherParser {

    public static Weather getWeather(String data) throws JSONException {
        JSONObject o = new JSONObject(data);
        Weather weather = JSONForecastParser.entry(o);
        weather.location = new Weather.Location(o.getString("name"), o.getJSONObject("sys").getString("country"));
        return weather;
    }
}
