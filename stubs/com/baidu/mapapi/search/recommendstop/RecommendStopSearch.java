// Stand-in for the Baidu Map SDK's RecommendStopSearch.
package com.baidu.mapapi.search.recommendstop;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

/**
 * There is no pick-up point data, so every request answers, on the main looper, with no stops and
 * RESULT_NOT_FOUND.
 */
public class RecommendStopSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRecommendStopResultListener listener;

    private RecommendStopSearch() {
    }

    public static RecommendStopSearch newInstance() {
        return new RecommendStopSearch();
    }

    public void setOnGetRecommendStopResultListener(OnGetRecommendStopResultListener listener) {
        this.listener = listener;
    }

    public boolean requestRecommendStop(RecommendStopSearchOption option) {
        if (option == null) return false;
        final RecommendStopResult result =
                new RecommendStopResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        handler.post(() -> {
            OnGetRecommendStopResultListener target = listener;
            if (target != null) target.onGetRecommendStopResult(result);
        });
        return true;
    }
}
