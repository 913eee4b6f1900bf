/*
 * Fetches the Tyg direction's jinzhan and shoumo data over HttpService and passes parsed lists or
 * error text to the view. Requests subscribe on the provider's computation scheduler and are
 * observed on its ui scheduler. A filter drops replies whose JSON status is not "success";
 * accepted replies have their "data" array parsed with Gson. All subscriptions are held in one
 * CompositeSubscription so unsubscribe cancels them together. Jinzhan requests take themselves out
 * of it after terminating, while shoumo requests stay until unsubscribe.
 */
package com.ralralor.tramcarlibrary.fragment.toTiyuguan;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralralor.tramcarlibrary.entity.JinzhanDetail;
import com.ralralor.tramcarlibrary.entity.ToTygShoumoDetail;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.BaseSchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class ToTygPresenter implements ToTygContract.Presenter {
    @NonNull
    ToTygContract.View mToTygView;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private final HttpService mHttpService;
    @NonNull
    private CompositeSubscription mSubscriptions;

    public ToTygPresenter(@NonNull ToTygContract.View mToTygView,
                          @NonNull BaseSchedulerProvider mSchedulerProvider,
                          @NonNull HttpService mHttpService) {
        this.mToTygView = mToTygView;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mHttpService = mHttpService;
        this.mSubscriptions = new CompositeSubscription();
        // The view receives its presenter as soon as it is constructed; the view's setPresenter
        // just stores it.
        this.mToTygView.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels every request still in the composite, so no callback reaches the view
        // afterwards.
        mSubscriptions.unsubscribe();
        mSubscriptions = null;
    }

    @Override
    public void getToTygJinzhan() {
        mToTygView.showLoading();
        // The Subscription is only known once subscribe returns, yet the termination hook must
        // remove it. This one-element final array is filled in below and read later by that hook.
        final Subscription[] holder = new Subscription[1];
        Subscription subscription = mHttpService.getToTygJinzhanDetail()
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        // Evaluated after observeOn, so the view calls run on the ui scheduler. If
                        // status is absent, get returns null and getAsString throws, sending the
                        // stream to onError. Any other status drops the item, so onNext never sees
                        // it.
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mToTygView.dismissLoading();
                            mToTygView.showToTygJinzhanError("服务器获取进站信息失败，重新获取");
                            return false;
                        }
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after onCompleted or onError has been delivered,
                        // so one hook covers success, filtered replies and failures. The null
                        // check covers a termination that happens before holder[0] is assigned
                        // below.
                        if (holder[0] != null) {
                            mSubscriptions.remove(holder[0]);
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
                        Log.e("失败", "失败");
                        mToTygView.dismissLoading();
                        mToTygView.showError("服务器获取数据异常");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.e("去体育馆方向站点详情", jsonObject.toString());
                        mToTygView.dismissLoading();
                        // Reads the "data" array. The TypeToken supplies the List<JinzhanDetail>
                        // element type that erasure would otherwise lose, so Gson builds typed
                        // entities.
                        JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
                        List<JinzhanDetail> jinzhanDetails = new Gson().fromJson(jsonArray, new TypeToken<List<JinzhanDetail>>() {
                        }.getType());
                        mToTygView.showToTygJinzhan(jinzhanDetails);
                    }
                });

        // Added to the composite so unsubscribe() can cancel it; it is removed again once it
        // terminates.
        holder[0] = subscription;
        mSubscriptions.add(subscription);
    }

    @Override
    public void getToTygShoumo() {
        mToTygView.showLoading();
        // Unlike getToTygJinzhan there is no doAfterTerminate hook, so this subscription remains
        // in the composite until unsubscribe. A non-success status is reported through
        // showToTygShoumoError.
        Subscription subscription = mHttpService.getToTygShoumoDetail()
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .filter(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        if (jsonObject.get("status").getAsString().equals("success")) {
                            return true;
                        } else {
                            mToTygView.dismissLoading();
                            mToTygView.showToTygShoumoError("服务器首末班信息失败，重新获取");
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
                        Log.e("失败", "失败");
                        mToTygView.dismissLoading();
                        mToTygView.showError("服务器获取数据异常");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.e("去体育馆获取首末班信息", jsonObject.toString());
                        mToTygView.dismissLoading();
                        JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
                        List<ToTygShoumoDetail> shoumoDetails = new Gson().fromJson(jsonArray, new TypeToken<List<ToTygShoumoDetail>>() {
                        }.getType());
                        mToTygView.showToTygShoumo(shoumoDetails);
                    }
                });

        mSubscriptions.add(subscription);
    }
}
