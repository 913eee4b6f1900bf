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
        private final String instructions;

        BikingStep(List<LatLng> wayPoints, int distance, int duration, String instructions) {
            super(wayPoints, distance, duration);
            this.instructions = instructions;
        }

        /** The guidance of the step, e.g. 向东北骑行1200米，到达终点. */
        public String getInstructions() {
            return instructions;
        }
    }
}
