/*
 * Gives LightRailRefundFragment its dependency-injection setup while keeping BaseFragment's
 * binding and view-model types. Attaching creates one context wrapper and performs one injection
 * through a fragment component manager that is created lazily. The manager is shared by
 * generatedComponent and componentManager. getContext returns that wrapper, and inflation and the
 * default view-model factory also pass through FragmentComponentManager.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.refund;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.base.mvvm.vm.BaseViewModel;
import com.dalretia.maas.common.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LightRailRefundFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Lazily created and then kept for the fragment's lifetime. volatile makes a non-null read
     * safe to use without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Left false until ensureContextWrapper first runs. It then governs whether getContext returns
     * the old wrapper after detach.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Marked before the injector call, so the fragment is injected no more than once per instance.
     */
    public boolean injected;

    public Hilt_LightRailRefundFragment() {
        this.injected = false;
    }

    /**
     * Creates the wrapper once, from the superclass context at the time. Subsequent calls keep the
     * original wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids synchronizing after setup. The second check under the lock
        // prevents a duplicate manager when two threads race past the first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Once detached, the superclass context is null. With the flag false the answer is null;
        // with it true, the stored wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // This fails only on a later attach whose stored wrapper resolves to a different activity
        // than the one passed in.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // There is no activity comparison here. If both onAttach overloads run for one attach, the
        // second pass does nothing new because of the null and injected guards.
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LightRailRefundFragment_GeneratedInjector) generatedComponent()).injectLightRailRefundFragment((LightRailRefundFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to a FragmentComponentManager wrapper, so views
        // it inflates see that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory serves as the base argument, and the factory built from
        // it becomes this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
