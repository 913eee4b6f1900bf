// Stand-in for the Baidu Map SDK's RecommendStopResult.
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RecommendStopResult extends SearchResult {
    private final List<RecommendStopInfo> recommendStopInfoList;

    RecommendStopResult(ERRORNO error, List<RecommendStopInfo> list) {
        super(error);
        this.recommendStopInfoList = new ArrayList<>(list);
    }

    public List<RecommendStopInfo> getRecommendStopInfoList() {
        return recommendStopInfoList;
    }
}
