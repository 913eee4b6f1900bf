/*
 * Abstract fragment base that connects the lost-item detail screen to Hilt. When the fragment
 * attaches, it wraps the host context and builds a fragment component on first use. It then
 * injects the concrete LoseAndFindDetailFragment once. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt's FragmentComponentManager, so views and
 * ViewModels created here can reach injected bindings. Both onAttach overloads call
 * ensureContextWrapper before inject, so the wrapper exists by the time fields are set.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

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
 * 寻物启事详情
 */
public abstract class Hilt_LoseAndFindDetailFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager() with double-checked locking. It is volatile so that a
     * thread which reads it as non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to serialize the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Null until the first ensureContextWrapper call, then kept for the fragment's life. For that
     * reason onAttach(Activity) refuses a later attach to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Lets inject() run field injection once, even though either onAttach overload may call it.
     */
    public boolean injected = false;
    /**
     * Read together with contextWrapper on first attach. When true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean isContextFixDisabled;

    /**
     * Only the first call builds the wrapper; later calls do nothing. So both the wrapper and the
     * flag reflect the context present at the first attach.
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
        // rather than the stale wrapper.
        if (super.getContext() == null && !isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Casts this to the concrete subclass and passes it to the component's injector method. The
     * flag is set before the call, so a second call from the other onAttach overload does nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((LoseAndFindDetailFragment_GeneratedInjector) generatedComponent()).injectLoseAndFindDetailFragment(
                    (LoseAndFindDetailFragment) UnsafeCasts.unsafeCast(this));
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
        // Clones the inflater around a Hilt wrapper so that views inflated by this fragment can
        // look up the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because wrapper is still null. A later attach whose wrapper
        // leads to another activity fails here instead of keeping the old context.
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
        // Wraps the framework's default factory so that ViewModels registered with Hilt are built
        // by its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The check inside the lock
        // stops two racing threads from both creating one.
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
