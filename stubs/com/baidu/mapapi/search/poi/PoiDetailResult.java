// Stand-in for the Baidu Map SDK's PoiDetailResult (the app requests none; it only appears in the listener).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private PoiDetailResult() {
    }
}
