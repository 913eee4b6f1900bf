/*
 * Connects a map fragment to Hilt dependency injection. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use, and asks that component to inject the concrete
 * LightRailFragment once. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so lookups made through them resolve against the fragment's component. The manager is
 * created by double-checked locking on a volatile field, and the injected flag keeps a second
 * onAttach call from injecting again. View models requested through the default factory go through
 * Hilt's fragment factory first.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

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
import com.dalretia.maas.common.ui.BaseMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LightRailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Holds the wrapper from the first attach and reuses it afterwards. While it is non-null,
     * onAttach(Activity) checks it against the activity being attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When false, getContext returns
     * null once the real host context is gone, instead of returning the old wrapper.
     */
    public boolean contextFixDisabled;
    /**
     * Declared volatile so the unlocked null check in componentManager sees a fully built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls, including one
        // after a reattach, keep the values already set.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // For example, after detach super.getContext() is null. If the fix is enabled
        // (contextFixDisabled false), null is returned; if it is disabled, the old wrapper is
        // returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a later onAttach skips injection even
            // though both overloads call inject.
            injected = true;
            ((LightRailFragment_GeneratedInjector) generatedComponent())
                    .injectLightRailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs after super.onAttach, so the fragment already has a host when its component is
        // first built.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper of its own context, so views inflated for this
        // fragment see a context bound to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating one.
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, for example a retained
        // fragment attached again to a recreated activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Creates the component manager. This can be overridden to return a different component
     * manager if necessary.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * This returns the generated component used to inject dependencies into this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models registered with Hilt are built by Hilt, and
        // other types fall back to the wrapped factory.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
