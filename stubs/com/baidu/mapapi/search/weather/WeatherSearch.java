// Stand-in for the Baidu Map SDK's WeatherSearch.
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * There is no weather service, so every request answers, on the main looper, with no weather and
 * RESULT_NOT_FOUND.
 */
public class WeatherSearch {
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
        final WeatherResult result = new WeatherResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        handler.post(() -> {
            OnGetWeatherResultListener target = listener;
            if (target != null) target.onGetWeatherResultListener(result);
        });
        return true;
    }
}
