/*
 * Loads one stop's detail over HTTP with RxJava and hands the result to the view. The constructor
 * stores its collaborators, creates a CompositeSubscription and registers itself with the view.
 * getStopDetail shows loading, runs the request on the computation scheduler, delivers results on
 * the ui scheduler and adds the subscription to the container. unsubscribe cancels pending
 * requests and sets the container to null, and subscribe recreates it, so subscribe must run again
 * before the next getStopDetail.
 */
package com.ralralor.tramcarlibrary.fragment.stopDetail;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralralor.tramcarlibrary.entity.StopDetail;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.BaseSchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 站点详情界面
 */

public class StopDetailPresenter implements StopDetailContract.Presenter {
    @NonNull
    StopDetailContract.View mStopDetailView;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private final HttpService mHttpService;
    @NonNull
    private CompositeSubscription mSubscriptions;

    public StopDetailPresenter(@NonNull StopDetailContract.View mStopDetailView, @NonNull BaseSchedulerProvider mSchedulerProvider, @NonNull HttpService mHttpService) {
        this.mStopDetailView = mStopDetailView;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mHttpService = mHttpService;
        mSubscriptions = new CompositeSubscription();
        // Registration comes last, so the view never receives a presenter whose fields are not yet
        // set.
        this.mStopDetailView.setPresenter(this);
    }


    @Override
    public void subscribe() {
        // The container is recreated only after unsubscribe has set it to null; calling subscribe
        // twice keeps the existing container and its pending requests.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void unsubscribe() {
        // Cancels every request still in flight. The container is then null, so this presenter
        // cannot start new requests until subscribe() is called again.
        mSubscriptions.unsubscribe();
        mSubscriptions = null;
    }

    @Override
    public void getStopDetail(String name) {
        // Loading is shown before the request starts and dismissed in either onCompleted or
        // onError.
        mStopDetailView.showLoading();
        Subscription subscription = mHttpService.getStopDetail(name)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        mStopDetailView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("失败", "失败");
                        // Rx delivers onError or onCompleted, never both, so each path dismisses
                        // loading exactly once.
                        mStopDetailView.showError("数据获取异常");
                        mStopDetailView.dismissLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.e("详情", jsonObject.toString());
                        // A missing status key makes getAsString throw inside onNext, and RxJava
                        // passes that exception on to onError.
                        String status = jsonObject.get("status").getAsString();
                        // Only the exact string "success" counts; any other status shows the
                        // error, and loading stays until onCompleted.
                        if (status.equals("success")) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            Gson gson = new Gson();
                            // Gson fills StopDetail fields by name: unknown keys are ignored and
                            // absent ones stay null.
                            StopDetail sd = gson.fromJson(data, StopDetail.class);
                            mStopDetailView.showStopDetail(sd);
                        } else {
                            mStopDetailView.showError("数据获取异常");
                        }
                    }
                });
        // Keeping the subscription here lets unsubscribe cancel it; this line needs a non-null
        // container, so subscribe must have run after any unsubscribe.
        mSubscriptions.add(subscription);
    }
}
