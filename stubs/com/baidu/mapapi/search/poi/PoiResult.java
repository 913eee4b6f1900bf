// Stand-in for the Baidu Map SDK's PoiResult.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Only POIs here; the SDK also reports page counts.
 */
public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        super(error);
        this.allPoi = new ArrayList<>(allPoi);
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public void setPoiInfo(List<PoiInfo> poiInfo) {
        this.allPoi = poiInfo;
    }
}
