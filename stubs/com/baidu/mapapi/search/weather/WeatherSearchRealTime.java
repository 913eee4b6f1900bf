// Stand-in for the Baidu Map SDK's WeatherSearchRealTime: current conditions.
package com.baidu.mapapi.search.weather;

public class WeatherSearchRealTime {
    private String phenomenon;
    private int temperature;

    public String getPhenomenon() {
        return phenomenon;
    }

    public int getTemperature() {
        return temperature;
    }
}
