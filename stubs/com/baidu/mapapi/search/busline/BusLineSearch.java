// Stand-in for the Baidu Map SDK's BusLineSearch.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

/**
 * There is no bus line database, so every search answers, on the main looper, with an empty line and
 * RESULT_NOT_FOUND.
 */
public class BusLineSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;
    private boolean destroyed;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        if (option == null || destroyed) return false;
        final BusLineResult result = new BusLineResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null,
                Collections.emptyList(), Collections.emptyList());
        handler.post(() -> {
            OnGetBusLineSearchResultListener target = listener;
            if (!destroyed && target != null) target.onGetBusLineResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
