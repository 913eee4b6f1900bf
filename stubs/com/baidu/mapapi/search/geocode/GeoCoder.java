// Stand-in for the Baidu Map SDK's GeoCoder.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Reverse geocoding answers, on the main looper, with the location asked for and the address "lat,lng"
 * (there is no address database); no POIs nearby.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || destroyed) return false;
        final ReverseGeoCodeResult result = option.location == null
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null)
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location,
                        option.location.latitude + "," + option.location.longitude);
        handler.post(() -> {
            OnGetGeoCoderResultListener target = listener;
            if (!destroyed && target != null) target.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
