/*
 * Base class that connects the alarm clock fragment to Hilt. On attach it wraps the host context
 * once, then gets the component from a lazily built fragment component manager and injects the
 * fragment's fields through it, at most once. getContext and the layout inflater both hand out
 * wrapped contexts tied to this fragment. View models come from Hilt's fragment factory, layered
 * over the default one.
 */
package com.dalretia.module.mine.fragment.alarmclock;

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

public abstract class Hilt_AlarmClockFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** Lazily created component manager of this fragment. */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Guards the double-checked creation in componentManager. componentManagerInstance is volatile,
   * so a thread that skips the lock still sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  /** Whether the injection of this fragment has been performed. */
  public boolean injected = false;

  /**
   * Null until the first attach and then kept. That is why a later attach to another activity
   * fails the check in onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is made. It decides whether getContext reports null after the base
   * context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /** Wraps the base context once so Hilt can resolve the component from it. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on and no base context, as after detach, it returns null rather than the old
    // wrapper. With the fix disabled, the stored wrapper is returned anyway.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // The flag is set before injecting, so a repeat call does nothing, even if the first injection
    // threw. Both onAttach overloads reach this.
    if (!injected) {
      injected = true;
      // The first call here builds the component manager. The cast works because the fragment
      // component includes this injector interface.
      AlarmClockFragment_GeneratedInjector injector = (AlarmClockFragment_GeneratedInjector) generatedComponent();
      injector.injectAlarmClockFragment(UnsafeCasts.<AlarmClockFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before inject runs, so getContext already returns it during injection.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a wrapper of itself, so views inflated for this fragment see
    // a context linked to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read is the fast path after creation. The second check inside the lock stops
    // two racing threads from both creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates the component manager returned from {@link #componentManager()}. */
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
    ContextWrapper wrappedContext = contextWrapper;
    // The first attach passes because wrappedContext is null. A later attach passes only if the
    // stored wrapper leads back to this same activity, so a retained fragment reattached to a
    // recreated activity throws here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered with Hilt from the fragment's component. Any
    // other view model falls back to the superclass factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
