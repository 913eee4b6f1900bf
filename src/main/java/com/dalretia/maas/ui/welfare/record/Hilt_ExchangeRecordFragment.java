/*
 * Gives the fragment a Hilt-aware context, layout inflater and ViewModel factory. Both onAttach
 * overloads first build the context wrapper and then call inject, which gets the fragment
 * component from a lazily created FragmentComponentManager and casts it to the generated injector.
 */
package com.dalretia.maas.ui.welfare.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dalretia.maas.base.mvvm.vm.BaseViewModel;
import com.dalretia.maas.ui.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for ExchangeRecordFragment; injects the fragment in onAttach
 * through ExchangeRecordFragment_GeneratedInjector.
 */
public abstract class Hilt_ExchangeRecordFragment<VM extends BaseViewModel>
        extends ComposeFragment<VM>  implements GeneratedComponentManagerHolder {
    /**
     * Built once on first need and never reset, so later getContext calls return this same
     * wrapper.
     */
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so a thread that reads a non-null value outside the lock sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject; this flag turns every call after the first into a
     * no-op.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the host context is null unless the fix flag was read as disabled, in
        // which case the wrapper cached at attach is returned even after detach.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // the actual injection
            ((ExchangeRecordFragment_GeneratedInjector) this.generatedComponent())
					.injectExchangeRecordFragment(UnsafeCasts.unsafeCast(this));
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is never cleared, so a later attach must be to the same activity or this
        // throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the fragment, not only the
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built by Hilt, and
        // others fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
