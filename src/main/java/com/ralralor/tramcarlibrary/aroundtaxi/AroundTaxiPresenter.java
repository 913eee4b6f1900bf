/*
 * Fetches nearby vehicles for the view. getAroundTaxiList shows a loading indicator and calls
 * HttpService, then routes the JSON reply either to the error callback or, parsed into
 * AroundTaxiInfo objects, to the success callback, dismissing the indicator on both paths. Work is
 * subscribed on the computation scheduler and observed on the UI scheduler, so the filter and the
 * observer, which both touch the view, run on the UI side. Each request's subscription goes into a
 * shared CompositeSubscription, which unsubscribe cancels and replaces. The constructor hands
 * itself to the view, so the view has its presenter as soon as the presenter exists.
 */
package com.ralralor.tramcarlibrary.aroundtaxi;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralralor.tramcarlibrary.entity.AroundTaxiInfo;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.BaseSchedulerProvider;
import com.ralralor.tramcarlibrary.util.CommonUtil;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AroundTaxiPresenter implements AroundTaxiContract.Presenter
{

    @NonNull
    AroundTaxiContract.View    mAroundTaxiView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private final HttpService           mHttpService;

    /**
     * Not final because unsubscribe swaps in a new instance.
     */
    @NonNull
    private CompositeSubscription       mSubscriptions;


    public AroundTaxiPresenter(@NonNull AroundTaxiContract.View mAroundTaxiView, @NonNull BaseSchedulerProvider
            schedulerProvider, @NonNull HttpService httpService)
    {
        this.mAroundTaxiView = mAroundTaxiView;
        this.mSchedulerProvider = schedulerProvider;
        this.mHttpService = httpService;

        mSubscriptions = new CompositeSubscription();
        this.mAroundTaxiView.setPresenter(this);
    }

    @Override
    public void getAroundTaxiList(String lon, String lat, String radius)
    {
        mAroundTaxiView.showLoading();
        // observeOn comes before filter, so the status check below already runs on the UI
        // scheduler and can call the view.
        Subscription subscription = mHttpService.getAroundTaxiInfo(lon, lat, radius)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>()
                {
                    @Override
                    public Boolean call(JsonObject jsonObject)
                    {
                        Log.e("aroundTaxiInfoList:", jsonObject.toString());
                        // Status "0" means success. Any other status is reported here with the
                        // server's res_message and then filtered out, so onNext only sees
                        // successful replies.
                        if (!jsonObject.get("res_status").getAsString().equals("0"))
                        {
                            mAroundTaxiView.dismissLoading();
                            mAroundTaxiView.onGetAroundTaxiListError(jsonObject.get("res_message").getAsString());
                        }
                        return jsonObject.get("res_status").getAsString().equals("0");
                    }
                })
                .subscribe(new Observer<JsonObject>()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Reached on transport or exception failures, not on a non-zero status,
                        // which the filter has already handled. The user sees a fixed failure
                        // message.
                        e.printStackTrace();
                        mAroundTaxiView.dismissLoading();
                        mAroundTaxiView.onGetAroundTaxiListError("服务器获取数据失败");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject)
                    {
                        List<AroundTaxiInfo> aroundTaxiList = new ArrayList<AroundTaxiInfo>();
                        int aroundTaxiCount = jsonObject.get("count").getAsInt();
                        // A JSON-null records field leaves the list empty, while count is still
                        // passed on as read from the reply.
                        if (!jsonObject.get("records").isJsonNull())
                        {
                            aroundTaxiList = CommonUtil.formatJsonToList(jsonObject, "records", new
                                    TypeToken<List<AroundTaxiInfo>>()
                            {
                            });
                        }
                        mAroundTaxiView.dismissLoading();
                        mAroundTaxiView.onGetAroundTaxiListSuccess(aroundTaxiList,aroundTaxiCount);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Nothing starts here; a request begins only when getAroundTaxiList is called.
     */
    @Override
    public void subscribe()
    {

    }

    @Override
    public void unsubscribe()
    {
        // A CompositeSubscription stays unsubscribed once unsubscribed and would cancel anything
        // added later. A fresh one is therefore created so that later requests can run.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
    }
}
