// Stand-in for the Baidu Map SDK's PoiDetailSearchResult (the app requests none; it only appears in the listener).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
    private PoiDetailSearchResult() {
    }
}
