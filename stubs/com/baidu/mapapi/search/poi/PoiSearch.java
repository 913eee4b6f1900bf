// Stand-in for the Baidu Map SDK's PoiSearch.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

/**
 * There is no POI database, so every search answers, on the main looper, with no places and
 * RESULT_NOT_FOUND.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) return false;
        final PoiResult result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        handler.post(() -> {
            OnGetPoiSearchResultListener target = listener;
            if (!destroyed && target != null) target.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
