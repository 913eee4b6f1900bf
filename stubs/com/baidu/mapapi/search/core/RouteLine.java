// Stand-in for the Baidu Map SDK's RouteLine: a planned route (start, end, steps, metres, seconds).
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Built once here: there are no setters, unlike the SDK's RouteLine, and the constructor copies
 * the step list.
 */
public class RouteLine<T extends RouteStep> {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<T> steps;
    private final int distance;
    private final int duration;

    protected RouteLine(RouteNode starting, RouteNode terminal, List<T> steps, int distance, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = new ArrayList<>(steps);
        this.distance = distance;
        this.duration = duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
