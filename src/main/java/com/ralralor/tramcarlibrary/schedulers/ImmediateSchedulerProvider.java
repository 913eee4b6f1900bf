package com.ralralor.tramcarlibrary.schedulers;

import android.support.annotation.NonNull;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Implementation of a {@link BaseSchedulerProvider} using the {@link Schedulers} of the RxJava .
 */
public class ImmediateSchedulerProvider implements BaseSchedulerProvider {

    @NonNull
    @Override
    public Scheduler computation() {
        // All three kinds return the immediate scheduler, so work runs synchronously on the
        // subscribing thread and needs no Android looper.
        return Schedulers.immediate();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.immediate();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return Schedulers.immediate();
    }
}
