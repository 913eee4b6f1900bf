/*
 * Base class that connects BicycleHelpSettingFragment to Hilt. Attaching wraps the host context,
 * builds a FragmentComponentManager on first demand, and injects the fragment once through
 * BicycleHelpSettingFragment_GeneratedInjector. getContext and onGetLayoutInflater return the
 * wrapped context, and getDefaultViewModelProviderFactory puts Hilt in front of view-model
 * creation. Both onAttach overloads call super, then ensureContextWrapper, then inject.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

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

public abstract class Hilt_BicycleHelpSettingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Assigned at most once by componentManager; volatile so threads that skip the lock still see a
   * fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard: whichever onAttach overload runs first performs injection, and later calls to
   * inject do nothing.
   */
  private boolean injected = false;

  /**
   * Captured from the unwrapped context when the wrapper is first made; decides whether getContext
   * returns null or the wrapper after detach.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Null until ensureContextWrapper first runs; never reset afterwards, so a later attach reuses
   * it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only the first call does any work; afterwards both the wrapper and the flag keep their first
   * values.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // otherwise it returns the wrapper created on attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a nested inject reached during injection returns without
      // injecting again.
      injected = true;
      ((BicycleHelpSettingFragment_GeneratedInjector) generatedComponent()).injectBicycleHelpSettingFragment((BicycleHelpSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Clones the inflater so that views inflated with it get the Hilt context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater whose context is a wrapper built from that inflater and this
    // fragment; the superclass's inflater is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check inside the lock prevents duplicate creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component manager if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so calling this before attach still creates the manager.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if an existing wrapper belongs to a different activity than the one now attaching; a
    // first attach or the same activity passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which is passed on as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
