// Stand-in for the Baidu Map SDK's PoiSearch.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the place table (PlaceTable) and answers on the main looper: a city search gives the places of
 * the city whose name or address contains the keyword (and whose category contains the tag, when one is
 * given), one page of them, with their details when the scope is 2; RESULT_NOT_FOUND when none matches. A
 * search tagged 公交线路 lists the lines of the line table instead.
 */
public class PoiSearch {
    /** The tag of a search for lines: answered from the line table (BusLineSearch) instead of the places. */
    private static final String BUS_LINE_TAG = "公交线路";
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
        List<PoiInfo> found = new ArrayList<>();
        if (BUS_LINE_TAG.equals(option.tag)) {
            found.addAll(BusLineSearch.linesInCity(option.city, option.keyword));
        } else {
            for (PlaceTable.Place place : PlaceTable.search(option.city, option.keyword, option.tag)) {
                found.add(place.toPoiInfo(option.scope == 2));
            }
        }
        int capacity = Math.max(1, option.pageCapacity);
        int from = Math.max(0, option.pageNum) * capacity;
        List<PoiInfo> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + capacity; i++) {
            page.add(found.get(i));
        }
        final PoiResult result = new PoiResult(
                page.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, page);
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
