// Stand-in for the Baidu Map SDK's WeatherSearchOption.
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    WeatherDataType weatherDataType;
    String districtID;

    public WeatherSearchOption weatherDataType(WeatherDataType type) {
        this.weatherDataType = type;
        return this;
    }

    public WeatherSearchOption districtID(String districtID) {
        this.districtID = districtID;
        return this;
    }
}
