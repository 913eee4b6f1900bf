/*
 * Gives RechargeFragment Hilt field injection on top of BaseFragment. Attaching creates, once, a
 * context wrapper from the host context and a lazily built FragmentComponentManager, then injects
 * through RechargeFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory pass that wrapper or a Hilt-aware factory on, which lets
 * RechargeViewModel, bound in RechargeViewModel_HiltModules, be obtained through the fragment's
 * default factory. super.onAttach must run first so the host context exists.
 */
package com.dalretia.module.mine.fragment.recharge;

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

public abstract class Hilt_RechargeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and kept afterwards; onAttach(Activity) uses it to detect
   * reattachment to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Determined from the host context at wrap time. While false, getContext returns null whenever
   * the base fragment has no context.
   */
  public boolean contextFixDisabled;

  /**
   * volatile for the double-checked read in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, because both onAttach overloads call it.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Depends on super.onAttach having run, since the wrapper wraps super.getContext().
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment has no base context. It returns null with the flag false; with
    // it true, it returns the wrapper from its last attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper so inflated views can reach this fragment's component through
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only a caller that sees null takes the lock, and the re-check inside stops a second manager
    // being made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity matches; a different
    // activity throws, because the wrapper is not rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Flag first, then the injector call, so any repeat call returns early.
      injected = true;
      ((RechargeFragment_GeneratedInjector) generatedComponent()).injectRechargeFragment(UnsafeCasts.<RechargeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory that creates Hilt-bound view models such as RechargeViewModel and hands
    // other classes to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
