/*
 * Sets up the information list fragment so that it can reach its Hilt component and gets its
 * fields injected exactly once per instance. Attaching builds a wrapper over the host context and
 * then calls inject(), which takes the component from a manager created lazily under a lock. The
 * overridden getContext(), onGetLayoutInflater() and getDefaultViewModelProviderFactory() all hand
 * out Hilt-aware versions of their results.
 */
package com.dalretia.module.home.fragment.information;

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

public abstract class Hilt_InformationListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context. It is built on the first attach and kept afterwards.
     */
    public ContextWrapper contextWrapper;

    /**
     * Taken from the host context together with the wrapper. While it is false, getContext()
     * returns null whenever there is no host.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unsynchronized read in componentManager() is correct under
     * double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marks injection as done. Both attach overloads call inject(), and this flag keeps it to one
     * run.
     */
    public boolean injected = false;
    public Hilt_InformationListFragment() {
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once. A later attach reuses it, and onAttach(Activity) guards
        // against a changed activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the fix is disabled; then the wrapper cached at attach
        // time is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // The component is cast to the list fragment's injector interface, which assigns every
        // injected member of the fragment.
        if (!injected) {
            injected = true;
            ((InformationListFragment_GeneratedInjector) generatedComponent()).injectInformationListFragment(UnsafeCasts.<InformationListFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater lets views created by this fragment find the fragment's
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is null, and the inner check keeps two racing
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // Rejects a re-attach whose activity differs from the one inside the cached wrapper.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper)
                == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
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
        // Hilt builds ViewModels bound through it, and the given default factory builds any
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
