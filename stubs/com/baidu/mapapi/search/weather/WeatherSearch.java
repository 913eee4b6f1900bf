// Stand-in for the Baidu Map SDK's WeatherSearch.
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers, on the main looper, with the current weather of the option's district from the weather table
 * weather.json beside this file (by district id, the adcode); RESULT_NOT_FOUND for a district not in it.
 */
public class WeatherSearch {
    private static Map<String, WeatherSearchRealTime> table;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetWeatherResultListener listener;

    private WeatherSearch() {
    }

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public boolean request(WeatherSearchOption option) {
        if (option == null) return false;
        WeatherSearchRealTime weather = table().get(option.districtID);
        final WeatherResult result = new WeatherResult(
                weather == null ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, weather);
        handler.post(() -> {
            OnGetWeatherResultListener target = listener;
            if (target != null) target.onGetWeatherResultListener(result);
        });
        return true;
    }

    /** The weather table, read once from the class path. */
    private static synchronized Map<String, WeatherSearchRealTime> table() {
        if (table == null) {
            Map<String, WeatherSearchRealTime> loaded = new HashMap<>();
            try (InputStream in = WeatherSearch.class.getResourceAsStream("weather.json")) {
                if (in == null) throw new IllegalStateException("weather.json is not on the class path");
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("weather")) {
                        JsonObject row = element.getAsJsonObject();
                        loaded.put(row.get("districtId").getAsString(), new WeatherSearchRealTime(
                                row.get("phenomenon").getAsString(), row.get("temperature").getAsInt()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            table = loaded;
        }
        return table;
    }
}
