// Stand-in for the Baidu Map SDK's OnGetWeatherResultListener.
package com.baidu.mapapi.search.weather;

public interface OnGetWeatherResultListener {
    void onGetWeatherResultListener(WeatherResult result);
}
