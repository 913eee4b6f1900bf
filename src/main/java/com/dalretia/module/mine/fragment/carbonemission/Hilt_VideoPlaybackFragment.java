/*
 * Base class that connects a fragment to Hilt injection: when it attaches, it wraps the host
 * context in a component-aware ContextWrapper and then injects the concrete VideoPlaybackFragment
 * through its component entry point. The component manager is created lazily and only once, under
 * a lock, and both generatedComponent and inject go through it. getContext and onGetLayoutInflater
 * hand out wrapped contexts so that lookups and views made from them can reach the fragment's
 * component. In onAttach the context is wrapped before injection, and the injected flag limits
 * injection to one run per instance.
 */
package com.dalretia.module.mine.fragment.carbonemission;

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

public abstract class Hilt_VideoPlaybackFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on first use, from the base fragment's current context, and records
     * at that point whether the getContext fix is disabled for that context. Later calls keep the
     * first wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, so a fragment instance that
        // is reattached to a new activity is rejected instead of keeping the old activity's
        // wrapper.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked lazy initialization: the volatile read skips the lock once the manager is
        // set, and the second check inside the lock stops two threads from each creating a
        // manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null like a plain fragment. With the
        // fix disabled, it falls through and returns the wrapper made earlier.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper around itself so that views inflated through it can
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject. The flag is set before the cast and the injector
        // call, so only the first call injects.
        if (!this.injected) {
            this.injected = true;
            ((VideoPlaybackFragment_GeneratedInjector) generatedComponent()).injectVideoPlaybackFragment((VideoPlaybackFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
