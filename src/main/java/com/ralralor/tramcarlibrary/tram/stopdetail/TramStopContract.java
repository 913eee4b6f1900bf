/*
 * Pairs a presenter that fetches one station's detail by name with a view that shows that detail,
 * loading state, and either a status error or a request error.
 */
package com.ralralor.tramcarlibrary.tram.stopdetail;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.StopDetail;

public class TramStopContract {
    public interface Presenter extends BasePresenter {
        //获取站点详情
        void getStopDetail(String stationname);
    }

    public interface View extends BaseView<Presenter> {
        void showStopDetail(StopDetail stopDetail);
        void showStopDetailError(String msg );
        void showLoading();
        void dismissLoading();
        void showError(String msg);
    }
}
