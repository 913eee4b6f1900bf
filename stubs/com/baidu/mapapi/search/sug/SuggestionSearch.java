// Stand-in for the Baidu Map SDK's SuggestionSearch.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests, on the main looper, up to ten places of the place table (PlaceTable) in the request's city whose
 * name or address contains the keyword, those matched by name first; RESULT_NOT_FOUND when none matches.
 */
public class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;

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
        List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.search(option.city, option.keyword, null)) {
            if (suggestions.size() == MAX_SUGGESTIONS) break;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.setKey(place.name);
            info.setAddress(place.district + place.address());
            info.setPt(place.location);
            suggestions.add(info);
        }
        final SuggestionResult result = new SuggestionResult(suggestions.isEmpty()
                ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, suggestions);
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
