// Stand-in for the Baidu Map SDK's RoutePlanSearch.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Plans a straight line from start to end, with the great-circle distance and the time at a walking,
 * riding or driving speed (walking and riding steps with their guidance), answered on the main looper.
 */
public class RoutePlanSearch {
    /** Metres per second. */
    private static final double WALKING_SPEED = 1.2;
    private static final double BICYCLE_SPEED = 4.0;
    private static final double E_BICYCLE_SPEED = 5.5;
    private static final double DRIVING_SPEED = 8.3;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        LatLng from = location(option.from);
        LatLng to = location(option.to);
        final WalkingRouteResult result;
        if (from == null || to == null) {
            result = new WalkingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        } else {
            int distance = distance(from, to);
            int seconds = seconds(distance, WALKING_SPEED);
            result = new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(
                    new WalkingRouteLine(new RouteNode(from), new RouteNode(to),
                            Collections.singletonList(new WalkingRouteLine.WalkingStep(points(from, to), distance,
                                    seconds, instructions(from, to, "步行", distance))),
                            distance, seconds)));
        }
        post(l -> l.onGetWalkingRouteResult(result));
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        LatLng from = location(option.from);
        LatLng to = location(option.to);
        final BikingRouteResult result;
        if (from == null || to == null) {
            result = new BikingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        } else {
            int distance = distance(from, to);
            int seconds = seconds(distance, option.ridingType == 1 ? E_BICYCLE_SPEED : BICYCLE_SPEED);
            result = new BikingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(
                    new BikingRouteLine(new RouteNode(from), new RouteNode(to),
                            Collections.singletonList(new BikingRouteLine.BikingStep(points(from, to), distance,
                                    seconds, instructions(from, to, "骑行", distance))),
                            distance, seconds)));
        }
        post(l -> l.onGetBikingRouteResult(result));
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        LatLng from = location(option.from);
        LatLng to = location(option.to);
        final DrivingRouteResult result;
        if (from == null || to == null) {
            result = new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        } else {
            // The option's policy and trafficPolicy are never read here, so every driving route is
            // the same straight line, unlike the SDK's planner, which plans by them.
            int distance = distance(from, to);
            result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(
                    new DrivingRouteLine(new RouteNode(from), new RouteNode(to),
                            Collections.singletonList(new DrivingRouteLine.DrivingStep(points(from, to), new int[0])),
                            distance, seconds(distance, DRIVING_SPEED))));
        }
        post(l -> l.onGetDrivingRouteResult(result));
        return true;
    }

    /** Stops answering: results still on their way reach no listener. */
    public void destroy() {
        listener = null;
    }

    private interface Delivery {
        void deliver(OnGetRoutePlanResultListener listener);
    }

    private void post(Delivery delivery) {
        final OnGetRoutePlanResultListener target = listener;
        if (target != null) handler.post(() -> {
            if (listener == target) delivery.deliver(target);
        });
    }

    private static LatLng location(PlanNode node) {
        return node != null ? node.location : null;
    }

    private static List<LatLng> points(LatLng from, LatLng to) {
        return Arrays.asList(from, to);
    }

    private static int distance(LatLng from, LatLng to) {
        return (int) Math.round(DistanceUtil.getDistance(from, to));
    }

    /** The guidance of a straight leg: the direction to head in, the way of going and the metres. */
    private static String instructions(LatLng from, LatLng to, String going, int metres) {
        double north = to.latitude - from.latitude;
        double east = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        double bearing = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        return "向" + DIRECTIONS[(int) Math.round(bearing / 45) % 8] + going + metres + "米，到达终点";
    }

    private static int seconds(int metres, double speed) {
        return (int) Math.round(metres / speed);
    }
}
