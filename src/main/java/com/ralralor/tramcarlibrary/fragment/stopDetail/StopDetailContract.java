/*
 * Pairs the station-detail view and presenter interfaces: the presenter fetches a StopDetail by
 * station name, and the view shows loading, an error or that detail.
 */
package com.ralralor.tramcarlibrary.fragment.stopDetail;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.StopDetail;

/**
 * 站点详情界面
 */

public class StopDetailContract {
    public interface View extends BaseView<Presenter> {
        void dismissLoading();
        void showError(String err);
        void showLoading();
        void showStopDetail(StopDetail sd);
    }

    public interface Presenter extends BasePresenter {
        void getStopDetail(String name);

    }
}
