/*
 * Fetches tram stop data through HttpService and hands each result to the view. Each get* method
 * shows loading, runs the request on the computation scheduler, delivers on the ui scheduler, lets
 * only replies whose status is success through to parsing, and reports other statuses and failures
 * through separate view methods. Every request's subscription is added to mSubscriptions and stays
 * there until unsubscribe cancels them all and starts an empty container.
 */
package com.ralralor.tramcarlibrary.tram;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralralor.tramcarlibrary.entity.StopsDistance;
import com.ralralor.tramcarlibrary.entity.Tramcar;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.BaseSchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class TramcarPresenter implements TramcarContract.Presenter {

    /**
     * Provides the worker and UI schedulers that each request switches between.
     */
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private final HttpService mHttpService;
    @NonNull
    TramcarContract.View mTramcarView;
    /**
     * Not final because unsubscribe swaps in a new container.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;


    /**
     * Registers itself with the view at construction, so the view receives its presenter without
     * separate wiring.
     */
    public TramcarPresenter(@NonNull TramcarContract.View mTramcarView,
                            @NonNull BaseSchedulerProvider mSchedulerProvider, @NonNull HttpService mHttpService) {
        this.mTramcarView = mTramcarView;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mHttpService = mHttpService;
        mSubscriptions = new CompositeSubscription();
        mTramcarView.setPresenter(this);
    }


    /**
     * Starts nothing; requests begin only when a get* method is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Unsubscribing the old container cancels every request still running, so none of their
     * callbacks reach the view afterwards.
     */
    @Override
    public void unsubscribe() {
        // A fresh container lets later get* calls start new requests.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void getTramcarStops() {
        // Loading is dismissed on each outcome: a non-success status in the filter, onError or
        // onNext.
        mTramcarView.showLoading();
        Subscription subscription = mHttpService.getTramcarStops()
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mTramcarView.dismissLoading();
                            mTramcarView.showGetTramcarStopsError("获取所有站点失败,请重新获取");
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mTramcarView.dismissLoading();
                        mTramcarView.showError("服务器获取数据失败");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mTramcarView.dismissLoading();
                        // Logs the raw reply at error level before parsing, so the JSON can be
                        // checked in logcat.
                        Log.e("电车", jsonObject.toString());
                        // The data field must be a JSON array; Gson maps each element to a Tramcar
                        // through the TypeToken, which carries the generic List type that a plain
                        // class literal would lose.
                        JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();

                        List<Tramcar> tramcarList = new Gson().fromJson(jsonArray, new TypeToken<List<Tramcar>>() {
                        }.getType());

                        mTramcarView.showTramcarStops(tramcarList);
                    }
                });
        // Kept so unsubscribe can cancel it if the reply has not arrived yet.
        mSubscriptions.add(subscription);
    }

    @Override
    public void getRecentStop(String lng, String lat) {
        mTramcarView.showLoading();
        Subscription subscription = mHttpService.getRecentStop(lng,lat)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mTramcarView.dismissLoading();
                            mTramcarView.showRecentStopError("获取最近站点失败,请重新获取");
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("失败","失败");
                        mTramcarView.dismissLoading();
                        mTramcarView.showError("数据获取异常");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mTramcarView.dismissLoading();
                        Log.e("站点信息", jsonObject.toString());
                        // Expects data to be an object holding station_name and distance; both are
                        // read as strings and passed on unchanged, so any unit or formatting in
                        // distance comes from the server.
                        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                        String station_name = dataObject.get("station_name").getAsString();
                        String distance = dataObject.get("distance").getAsString();
                        mTramcarView.showRecentStop(station_name,distance);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getAllDistance(String lng, String lat) {
        mTramcarView.showLoading();
        Subscription subscription = mHttpService.getAllDistance(lng,lat)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mTramcarView.dismissLoading();
                            mTramcarView.showAllDistanceError("获取站点距离失败,请重新获取");
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Here the error text is shown before loading is dismissed; the other two
                    // requests dismiss first.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        mTramcarView.showError("获取站点距离失败,请重新获取");
                        mTramcarView.dismissLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mTramcarView.dismissLoading();
                        Log.e("所有站点距离", jsonObject.toString());
                        // Same mapping as the stop list, but each element of the data array
                        // becomes a StopsDistance.
                        JsonArray dataArray = jsonObject.get("data").getAsJsonArray();
                        List<StopsDistance> stopList = new Gson().fromJson(dataArray, new TypeToken<List<StopsDistance>>() {
                        }.getType());
                        mTramcarView.showAllDistance(stopList);
                    }
                });
        mSubscriptions.add(subscription);
    }




}
