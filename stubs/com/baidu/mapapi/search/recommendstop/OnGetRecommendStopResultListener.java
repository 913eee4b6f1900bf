// Stand-in for the Baidu Map SDK's OnGetRecommendStopResultListener.
package com.baidu.mapapi.search.recommendstop;

public interface OnGetRecommendStopResultListener {
    void onGetRecommendStopResult(RecommendStopResult result);
}
