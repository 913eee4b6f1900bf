/*
 * Declares the two sides of the Tyg direction screen. Each presenter get call starts one request.
 * The view is then given a parsed list or error text, with showLoading and dismissLoading around
 * the request.
 */
package com.ralralor.tramcarlibrary.fragment.toTiyuguan;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.JinzhanDetail;
import com.ralralor.tramcarlibrary.entity.ToTygShoumoDetail;

import java.util.List;

public class ToTygContract {
    public interface View extends BaseView<Presenter> {

        void showLoading();

        void dismissLoading();

        void showError(String tip);

        void showToTygJinzhan(List<JinzhanDetail> jinzhanDetails);

        void showToTygJinzhanError(String errorText);

        void showToTygShoumo(List<ToTygShoumoDetail> shoumoDetails);

        void showToTygShoumoError(String errorText);
    }
    public interface Presenter extends BasePresenter {
        void getToTygJinzhan();

        void getToTygShoumo();
    }
}
