// Stand-in for the Baidu Map SDK's BikingRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {
    BikingRouteLine(RouteNode starting, RouteNode terminal, List<BikingStep> steps, int distance, int duration) {
        super(starting, terminal, steps, distance, duration);
    }

    public static class BikingStep extends RouteStep {
        BikingStep(List<LatLng> wayPoints) {
            super(wayPoints);
        }
    }
}
