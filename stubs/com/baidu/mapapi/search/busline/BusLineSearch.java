// Stand-in for the Baidu Map SDK's BusLineSearch.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers, on the main looper, from the line table lines.json beside this file (the line the POI search's
 * uid names: its stations in order and its path as one step); RESULT_NOT_FOUND for a uid not in it. The POI
 * search lists its lines for the tag 公交线路, each with its kind (公交线路 / 地铁线路) as its detail's tag. The
 * table holds the back end's lines (seed.json's busLines, one row a direction named 线路(起点-终点), and its
 * light-rail line).
 */
public class BusLineSearch {
    private static JsonArray lines;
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
        final BusLineResult result = find(option.uid);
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

    /** The lines of the table in the city whose name holds the keyword, as a POI search lists lines. */
    public static List<PoiInfo> linesInCity(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (JsonElement element : table()) {
            JsonObject line = element.getAsJsonObject();
            String name = line.get("name").getAsString();
            String lineCity = line.get("city").getAsString();
            if ((city == null || lineCity.contains(city)) && (keyword == null || name.contains(keyword))) {
                found.add(new PoiInfo(name, line.get("uid").getAsString(), "", lineCity, null,
                        new PoiDetailInfo(line.get("tag").getAsString())));
            }
        }
        return found;
    }

    private static BusLineResult find(String uid) {
        for (JsonElement element : table()) {
            JsonObject line = element.getAsJsonObject();
            if (!line.get("uid").getAsString().equals(uid)) continue;
            List<BusLineResult.BusStation> stations = new ArrayList<>();
            for (JsonElement s : line.getAsJsonArray("stations")) {
                JsonObject station = s.getAsJsonObject();
                stations.add(new BusLineResult.BusStation(station.get("title").getAsString(),
                        new LatLng(station.get("lat").getAsDouble(), station.get("lng").getAsDouble())));
            }
            List<LatLng> path = new ArrayList<>();
            for (String point : line.get("path").getAsString().split(";")) {
                String[] lngLat = point.split(",");
                path.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
            }
            return new BusLineResult(SearchResult.ERRORNO.NO_ERROR, line.get("name").getAsString(), stations,
                    Collections.singletonList(new BusLineResult.BusStep(path)));
        }
        return new BusLineResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null,
                Collections.emptyList(), Collections.emptyList());
    }

    private static synchronized JsonArray table() {
        if (lines == null) {
            lines = PlaceTable.rows(BusLineSearch.class, "lines.json", "lines");
        }
        return lines;
    }
}
