/*
 * Pairs a presenter that starts requests for all stops, the nearest stop and every stop's distance
 * with a view that shows loading state, results or error text for each.
 */
package com.ralralor.tramcarlibrary.tram;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.StopsDistance;
import com.ralralor.tramcarlibrary.entity.Tramcar;

import java.util.List;

public class TramcarContract {
    public interface Presenter extends BasePresenter {

        void getTramcarStops();
        void getRecentStop(String lat, String lng);

        void getAllDistance(String lat, String lng);
    }

    public interface View extends BaseView<Presenter> {

        void showTramcarStops(List<Tramcar> tramcarList);
        void showLoading();
        void dismissLoading();
        /**
         * showError receives failures of the request itself; the specific error methods receive
         * replies whose status is not success.
         */
        void showError(String msg);
        void showGetTramcarStopsError(String msg);

        void showRecentStop(String stopName, String distance);

        void showRecentStopError(String msg);

        void showAllDistance(List<StopsDistance> stopList);
        void showAllDistanceError(String msg);
    }
}
