/*
 * Connects a BaseFragment subclass to Hilt injection. Each onAttach overload first lets the base
 * fragment attach, then wraps the host context once in a component-aware ContextWrapper, then
 * calls inject. inject asks the lazily built FragmentComponentManager for the fragment component
 * and passes the concrete NetCarRefundFragment to its injector interface. getContext, the layout
 * inflater and the default view-model factory all go through the same wrapper and manager.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.refund;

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

public abstract class Hilt_NetCarRefundFragment<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first ensureContextWrapper call and never cleared, so later getContext calls
     * reuse it.
     */
    public ContextWrapper componentContext;

    /**
     * Stored with the wrapper; when true, getContext returns the cached wrapper even once the base
     * context is null.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager_;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject run only once per instance, even if onAttach is called again.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the manager exists, and
     * the locked check prevents two threads from each creating one. The volatile field makes the
     * stored reference visible to other threads.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager_ == null) {
            synchronized (componentManagerLock) {
                if (componentManager_ == null) {
                    componentManager_ = createComponentManager();
                }
            }
        }
        return componentManager_;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base fragment's factory so Hilt can supply view models for this fragment, with
        // the base factory kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call assigns both fields, so the wrapper keeps the base context seen
        // first.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled gets null here, matching the base fragment.
        // With the fix disabled, control falls through to the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone use the component wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if an existing wrapper belongs to a different activity, as when one instance is
        // attached to a new host.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Runs after the wrapper exists so injection uses the wrapped context.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before the injector call, so a nested or repeated call returns at once.
        if (!injected) {
            injected = true;
            ((NetCarRefundFragment_GeneratedInjector) generatedComponent())
                    .injectNetCarRefundFragment(UnsafeCasts.<NetCarRefundFragment>unsafeCast(this));
        }
    }
}
