/*
 * Adds Hilt injection to a map-based car share fragment. On attach it wraps the host context once,
 * then has the fragment component inject the NetCarShareFragment. A manager built lazily under a
 * lock supplies the component for injection, for generatedComponent and for the wrapped layout
 * inflater. Calls from both attach overloads meet one guard, so fields are injected only once per
 * instance.
 */
package com.dalretia.maas.common.ui.sharedetail.car;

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

public abstract class Hilt_NetCarShareFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean isContextFixDisabled;
  /**
   * Volatile pairs with the lock so the lazy manager is seen fully constructed.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public boolean isInjected = false;

  /**
   * Does nothing once a wrapper exists, so the first attach fixes both the wrapper and the flag.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null host context gives null here unless the fix flag is disabled.
    if (super.getContext() == null && !isContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!isInjected) {
      // Set before the call so a repeat from the other onAttach overload is skipped; the cast
      // needs a NetCarShareFragment.
      isInjected = true;
      ((NetCarShareFragment_GeneratedInjector) generatedComponent()).injectNetCarShareFragment((NetCarShareFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloned with a wrapper around the inflater's context, so inflated views share the fragment
    // component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          // Rechecked under the lock so concurrent first calls build a single manager.
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to the same activity; one left from an earlier activity
    // makes the check fail.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays as the delegate for view models that are not Hilt's.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
