// Stand-in for the Baidu Map SDK's GeoCodeResult (the app sends no forward geocoding; it appears in the listener).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private GeoCodeResult() {
    }
}
