// Stand-in for the Baidu Map SDK's SuggestionSearch.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

/**
 * There is no place database, so every request answers, on the main looper, with no suggestions and
 * RESULT_NOT_FOUND.
 */
public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || destroyed) return false;
        final SuggestionResult result =
                new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        handler.post(() -> {
            OnGetSuggestionResultListener target = listener;
            if (!destroyed && target != null) target.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
