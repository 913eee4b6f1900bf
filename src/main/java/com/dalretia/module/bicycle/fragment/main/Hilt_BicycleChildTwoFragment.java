/*
 * Gives a BaseFragment subclass Hilt injection: on attach it wraps the host context, creates a
 * FragmentComponentManager on demand and injects the concrete BicycleChildTwoFragment exactly
 * once. The context wrapper is shared by getContext and both onAttach overloads, while the
 * component manager is created at most once under a lock and read through a volatile field.
 * Inflated views and default ViewModels are routed through this fragment's component so they can
 * get injected dependencies. Injected fields become usable only after onAttach has run.
 */
package com.dalretia.module.bicycle.fragment.main;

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

public abstract class Hilt_BicycleChildTwoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach and then reused; the Activity overload of onAttach verifies it
     * still points at the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is created; when true, getContext returns the
     * wrapper even after detach.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * volatile so a thread skipping the lock in componentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops the second onAttach overload from running field injection again.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() since the overridden getContext would call back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host, super.getContext() is null and null is returned as a plain Fragment would,
        // unless the flag is set, in which case the existing wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a failed attempt is not retried on a later attach.
            injected = true;
            ((BicycleChildTwoFragment_GeneratedInjector) generatedComponent()).injectBicycleChildTwoFragment(
                    UnsafeCasts.<BicycleChildTwoFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, so getContext already returns it while injection runs.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper so views it inflates can find this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller builds the manager, and a racing
            // caller rechecks under the lock.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** 
     * Creates the component manager. This can be overridden to return a different 
     * component manager than the default. 
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach or a repeat attach to the same activity passes; attaching to another
        // activity fails, as when the instance was kept across recreation.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the parent factory for ViewModels not bound through Hilt and injects those
        // that are.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
