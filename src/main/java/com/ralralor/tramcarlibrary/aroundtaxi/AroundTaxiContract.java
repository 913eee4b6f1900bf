/*
 * Pairs the view and presenter interfaces for the nearby-vehicles query. The presenter fetches
 * vehicles around a longitude, latitude and radius, then reports back through the view's loading,
 * success and error callbacks. The view receives its presenter through setPresenter.
 */
package com.ralralor.tramcarlibrary.aroundtaxi;

import com.ralralor.tramcarlibrary.base.BasePresenter;
import com.ralralor.tramcarlibrary.base.BaseView;
import com.ralralor.tramcarlibrary.entity.AroundTaxiInfo;

import java.util.List;

public class AroundTaxiContract
{
    /**
     * The success callback gets both the parsed list and a separate count taken from the reply.
     */
    public interface View extends BaseView<Presenter>
    {

        //显示正在查询
        void showLoading();

        //销毁正在查询
        void dismissLoading();

        //获取周边车辆列表
        void getAroundTaxiList(String lng, String lat);

        //获取周边车辆信息成功
        void onGetAroundTaxiListSuccess(List<AroundTaxiInfo> aroundTaxiList,int count);

        //获取周边车辆信息失败
        void onGetAroundTaxiListError(String message);


    }

    public interface Presenter extends BasePresenter
    {

        //获取周边司机的列表
        void getAroundTaxiList(String lon, String lat, String radius);
    }
}
