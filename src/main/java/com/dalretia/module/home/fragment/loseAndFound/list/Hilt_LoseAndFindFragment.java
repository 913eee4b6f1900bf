/*
 * Abstract fragment base that connects the lost-item list screen to Hilt. When the fragment
 * attaches, it wraps the host context, builds a fragment component on first use and injects the
 * concrete LoseAndFindFragment once. getContext, the layout inflater and the default ViewModel
 * factory all go through Hilt's FragmentComponentManager, so inflated views and created ViewModels
 * can reach injected bindings. Both onAttach overloads call ensureContextWrapper before inject.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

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

/**
 *  寻物启事 列表
 */
public abstract class Hilt_LoseAndFindFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager() under double-checked locking. It is volatile so that a
     * non-null read also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while the component manager is first created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first ensureContextWrapper call and never replaced. A reattach to another
     * activity is therefore rejected in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Lets injection run once, even when both onAttach overloads are invoked.
     */
    public boolean injected = false;
    /**
     * Captured with the wrapper. When true, getContext keeps returning the wrapper after detach.
     */
    public boolean isContextFixDisabled;

    /**
     * Only the first call creates the wrapper and reads the flag. Later calls leave both
     * untouched.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. Unless the fix is disabled, this returns null
        // instead of the old wrapper.
        if (super.getContext() == null && !isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Sets the flag first, then hands this fragment, cast to its concrete subclass, to the
     * component's injector method. A repeated call from the other onAttach overload does nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((LoseAndFindFragment_GeneratedInjector) generatedComponent()).injectLoseAndFindFragment(
                    (LoseAndFindFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated here can resolve the
        // fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach because wrapper is null. It fails when an existing wrapper
        // belongs to an activity other than the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's factory, which wraps the framework default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked check for the common path; the second check inside the lock stops duplicate
        // creation when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
