// Stand-in for the Baidu Map SDK's WeatherSearch.
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            for (JsonElement element : PlaceTable.rows(WeatherSearch.class, "weather.json", "weather")) {
                JsonObject row = element.getAsJsonObject();
                loaded.put(row.get("districtId").getAsString(), new WeatherSearchRealTime(
                        row.get("phenomenon").getAsString(), row.get("temperature").getAsInt()));
            }
            table = loaded;
        }
        return table;
    }
}
