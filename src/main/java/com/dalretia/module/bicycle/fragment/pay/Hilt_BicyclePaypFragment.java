/*
 * Gives the pay map fragment Hilt injection. The component manager is created on first use and
 * yields the fragment component, and each onAttach overload builds the context wrapper before
 * calling inject, which runs at most once. The overridden getContext, the inflater hook and the
 * ViewModel factory all route through the same manager and wrapper.
 */
package com.dalretia.module.bicycle.fragment.pay;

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

public abstract class Hilt_BicyclePaypFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check skips locking once the volatile field is set; the second check inside
    // the lock keeps concurrent callers from building two managers.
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

  public boolean fragmentGetContextFixDisabled;

  public ContextWrapper contextWrapper;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call creates the wrapper and reads the flag; afterwards both stay fixed
      // while this fragment instance lives.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null; this returns null rather than the old wrapper
    // unless the flag disables that behaviour.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // The flag is raised before injecting, so calls from both onAttach overloads or a later
    // reattach skip the injector.
    if (!injected) {
      injected = true;
      ((BicyclePaypFragment_GeneratedInjector) generatedComponent()).injectBicyclePaypFragment((BicyclePaypFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views see it as
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperAtLastOnAttach = contextWrapper;
    // If a wrapper already exists from an earlier attach, its activity must equal the new one, or
    // this state check throws.
    Preconditions.checkState(wrapperAtLastOnAttach == null || FragmentComponentManager.findActivity(wrapperAtLastOnAttach) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
