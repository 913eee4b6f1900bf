/*
 * Connects the fragment subclass to a Hilt fragment component. The first attach wraps the host
 * context so that getContext and inflated views resolve to this fragment's component, then injects
 * the fragment once through the generated injector. The component manager is created lazily under
 * a lock and serves inject, generatedComponent and the view model factory. Both onAttach overloads
 * wrap and then inject, and the injected flag stops the second one from injecting again. The
 * activity overload also rejects a reattach to a different activity.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle;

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
public abstract class Hilt_AmountObjectionFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once under componentManagerLock. Being volatile lets the unlocked first read in
     * componentManager see a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Null until the first attach. It stays set after detach, which getContext returns when the
     * context fix is disabled.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper, from the same first-attach context.
     */
    public boolean fragmentGetContextFixDisabled;

    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * Does nothing once the wrapper exists. getContext and both attach paths call it, and
     * whichever runs first builds the wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled and no host, this returns null instead of the wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag is set before the injector runs, so a later call from the other attach
        // overload, or after a thrown injection, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((AmountObjectionFragment_GeneratedInjector) this.generatedComponent()).injectAmountObjectionFragment(UnsafeCasts.unsafeCast(this));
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that resolves to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The re-check inside the lock means two racing threads still create a single manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this one. A retained fragment reattached to a new activity fails the check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Hilt view models are built by the Hilt factory; others fall back to the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
