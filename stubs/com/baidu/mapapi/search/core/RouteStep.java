// Stand-in for the Baidu Map SDK's RouteStep: one leg of a route with its way points, metres and seconds.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteStep {
    private final List<LatLng> wayPoints;
    private final int distance;
    private final int duration;

    public RouteStep(List<LatLng> wayPoints) {
        this(wayPoints, 0, 0);
    }

    protected RouteStep(List<LatLng> wayPoints, int distance, int duration) {
        this.wayPoints = new ArrayList<>(wayPoints);
        this.distance = distance;
        this.duration = duration;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
