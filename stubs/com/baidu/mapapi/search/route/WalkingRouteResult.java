// Stand-in for the Baidu Map SDK's WalkingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private final List<WalkingRouteLine> routeLines;

    WalkingRouteResult(ERRORNO error, List<WalkingRouteLine> routeLines) {
        super(error);
        this.routeLines = new ArrayList<>(routeLines);
    }

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
