// Stand-in for the Baidu Map SDK's WalkingRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {
    WalkingRouteLine(RouteNode starting, RouteNode terminal, List<WalkingStep> steps, int distance, int duration) {
        super(starting, terminal, steps, distance, duration);
    }

    public static class WalkingStep extends RouteStep {
        WalkingStep(List<LatLng> wayPoints) {
            super(wayPoints);
        }
    }
}
