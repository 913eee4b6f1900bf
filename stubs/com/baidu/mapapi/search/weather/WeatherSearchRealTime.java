// Stand-in for the Baidu Map SDK's WeatherSearchRealTime: current conditions.
package com.baidu.mapapi.search.weather;

/**
 * Just two of the SDK's weather fields.
 */
public class WeatherSearchRealTime {
    private final String phenomenon;
    private final int temperature;

    WeatherSearchRealTime(String phenomenon, int temperature) {
        this.phenomenon = phenomenon;
        this.temperature = temperature;
    }

    public String getPhenomenon() {
        return phenomenon;
    }

    public int getTemperature() {
        return temperature;
    }
}
