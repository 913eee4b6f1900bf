/*
 * Declares the two sides of the Nm direction screen. Each presenter get call starts one request.
 * The view is then given a parsed list or error text, with showLoading and dismissLoading around
 * the request.
 */
package com.ralralor.tramcarlibrary.fragment.toNanmen;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.JinzhanDetail;
import com.ralralor.tramcarlibrary.entity.ToNmShoumoDetail;

import java.util.List;

public class ToNmContract {
    public interface View extends BaseView<Presenter>{

        void showLoading();

        void dismissLoading();

        void showError(String tip);

        void showToNmJinzhan(List<JinzhanDetail> jinzhanDetails);

        void showToNmJinzhanError(String errorText);

        void showToNmShoumo(List<ToNmShoumoDetail> shoumoDetails);

        void showToNmShoumoError(String errorText);
    }
    public interface Presenter extends BasePresenter{
        void getToNmJinzhan();

        void getToNmShoumo();
    }
}
