/*
 * Fetches one station's detail through HttpService, runs the request on the computation scheduler
 * and delivers on the ui scheduler. Only replies whose status is success are parsed into a
 * StopDetail; other statuses and failures go to the view's error methods.
 */
package com.ralralor.tramcarlibrary.tram.stopdetail;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralralor.tramcarlibrary.entity.StopDetail;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.BaseSchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Each getStopDetail call adds a subscription to mSubscriptions until it finishes; unsubscribe
 * cancels them all together.
 */
public class TramStopPresenter implements TramStopContract.Presenter {
    @NonNull
    private CompositeSubscription mSubscriptions;
    @NonNull
    TramStopContract.View mTramcarView;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private final HttpService mHttpService;

    /**
     * Registers itself with the view, which is also how TramStopActivity's presenter field gets
     * set.
     */
    public TramStopPresenter(@NonNull TramStopContract.View mTramcarView,
                             @NonNull BaseSchedulerProvider mSchedulerProvider, @NonNull HttpService mHttpService) {
        this.mTramcarView = mTramcarView;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mHttpService = mHttpService;
        mSubscriptions = new CompositeSubscription();
        mTramcarView.setPresenter(this);
    }

    @Override
    public void getStopDetail(String station_name) {
        mTramcarView.showLoading();
        // A one-element array lets the anonymous observer read the subscription, which only exists
        // once subscribe returns; holder[0] is filled just after that.
        final Subscription[] holder = new Subscription[1];
        Subscription subscription = mHttpService.getStopDetail(station_name)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mTramcarView.dismissLoading();
                            mTramcarView.showStopDetailError("获取站点详情失败,请重新获取");
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        // Dropping the finished subscription keeps the container from growing by
                        // one entry per 10-second poll.
                        mSubscriptions.remove(holder[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        mTramcarView.showError("获取站点详情失败,请重新获取");
                        mTramcarView.dismissLoading();
                        // An error ends the stream without onCompleted, so the subscription must
                        // be removed here too.
                        mSubscriptions.remove(holder[0]);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mTramcarView.dismissLoading();
                        Log.e("站点的详情", jsonObject.toString());
                        JsonObject object = jsonObject.get("data").getAsJsonObject();
                        // Gson maps the data object field by field onto StopDetail.
                        StopDetail stopDetail =new Gson().fromJson(object,StopDetail.class);
                        mTramcarView.showStopDetail(stopDetail);
                    }
                });
        holder[0] = subscription;
        // Added after holder is set, so unsubscribe can cancel a request that has not finished.
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // A fresh container lets later getStopDetail calls start new requests.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
    }
}
