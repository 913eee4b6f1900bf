// Stand-in for the Baidu Map SDK's MassTransitRouteResult (the app requests none; it only appears in the listener).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    private MassTransitRouteResult() {
    }
}
