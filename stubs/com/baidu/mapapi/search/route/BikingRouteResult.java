// Stand-in for the Baidu Map SDK's BikingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BikingRouteResult extends SearchResult {
    private final List<BikingRouteLine> routeLines;

    BikingRouteResult(ERRORNO error, List<BikingRouteLine> routeLines) {
        super(error);
        this.routeLines = new ArrayList<>(routeLines);
    }

    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }
}
