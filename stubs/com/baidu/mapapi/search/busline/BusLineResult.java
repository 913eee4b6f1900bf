// Stand-in for the Baidu Map SDK's BusLineResult: a bus line's stations and drawn steps.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult extends SearchResult {
    private final String busLineName;
    private final List<BusStation> stations;
    private final List<BusStep> steps;

    BusLineResult(ERRORNO error, String busLineName, List<BusStation> stations, List<BusStep> steps) {
        super(error);
        this.busLineName = busLineName;
        this.stations = new ArrayList<>(stations);
        this.steps = new ArrayList<>(steps);
    }

    public String getBusLineName() {
        return busLineName;
    }

    public List<BusStation> getStations() {
        return stations;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public static class BusStation {
        private String title;
        private LatLng location;

        BusStation(String title, LatLng location) {
            this.title = title;
            this.location = location;
        }

        public String getTitle() {
            return title;
        }

        public LatLng getLocation() {
            return location;
        }
    }

    public static class BusStep extends RouteStep {
        BusStep(List<LatLng> wayPoints) {
            super(wayPoints);
        }
    }
}
