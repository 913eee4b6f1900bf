/*
 * Connects a fragment to Hilt. On attach it wraps the host context in a component-aware wrapper,
 * then injects fields into the concrete ItineraryCalendarShareFragment through the fragment
 * component. That component comes from a lazily built manager, which injection, generatedComponent
 * and the wrapped inflater all share. Both onAttach overloads take the same steps in the same
 * order.
 */
package com.dalretia.maas.common.ui.sharedetail.Itinerary;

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

public abstract class Hilt_ItineraryCalendarShareFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean isContextFixDisabled;
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public boolean isInjected = false;

  /**
   * Acts only on the first call, so super.getContext() must already be set by super.onAttach.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null as a plain one would.
    if (super.getContext() == null && !isContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!isInjected) {
      // Set before injecting, so the second onAttach overload skips injection.
      isInjected = true;
      ((ItineraryCalendarShareFragment_GeneratedInjector) generatedComponent()).injectItineraryCalendarShareFragment((ItineraryCalendarShareFragment) UnsafeCasts.unsafeCast(this));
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
    // The inflater's own context is wrapped, so inflated views can reach the fragment component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock stops two racing threads from each building a
        // manager.
        if (componentManagerInstance == null) {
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
    // A fragment reattached to a recreated activity still holds a wrapper of the old one, so this
    // check fails.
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
    // The superclass factory serves as the fallback for view models the Hilt factory does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
