/*
 * Gives a light-rail calendar share fragment Hilt injection. Attaching wraps the host context
 * once, then injects through the fragment component, and that component comes from a manager built
 * on first use. The same manager serves generatedComponent and the context handed to the layout
 * inflater. The isInjected flag limits injection to one run, though both attach callbacks call it.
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

public abstract class Hilt_ItineraryLightRailCalendarShareFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean isContextFixDisabled;
  /**
   * Kept volatile so a thread skipping the lock in componentManager still sees a complete manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public boolean isInjected = false;

  /**
   * Later calls keep the first wrapper and the fix flag read alongside it.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The earlier wrapper is returned after detach only when the context fix is disabled.
    if (super.getContext() == null && !isContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!isInjected) {
      // Flag first: both attach overloads call inject, and the cast needs a real
      // ItineraryLightRailCalendarShareFragment.
      isInjected = true;
      ((ItineraryLightRailCalendarShareFragment_GeneratedInjector) generatedComponent()).injectItineraryLightRailCalendarShareFragment((ItineraryLightRailCalendarShareFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The host context must exist before wrapping, so super runs first, and injection runs last.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          // Runs at most once per instance thanks to the re-check inside the synchronized block.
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
    // Guards against one instance being attached to a second activity, which a retained fragment
    // would cause.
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
    // Hilt's factory is layered over the superclass one, which still handles other view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
