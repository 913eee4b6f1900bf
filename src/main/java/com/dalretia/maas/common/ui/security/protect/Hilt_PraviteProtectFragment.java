/*
 * Hooks PraviteProtectFragment into Hilt on top of BaseFragment. Attaching creates one
 * component-aware ContextWrapper around the host context, then gets the fragment component from a
 * lazily created FragmentComponentManager and calls injectPraviteProtectFragment once. getContext,
 * the inflater and the default ViewModel factory route through Hilt, so views and ViewModels
 * resolve against the same component. The wrapper must exist before injection, and moving the
 * instance to another activity trips a state check.
 */
package com.dalretia.maas.common.ui.security.protect;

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

public abstract class Hilt_PraviteProtectFragment<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragment<VB,VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs with an attached context; reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Lets inject run its body only once across repeated onAttach calls.
   */
  public boolean injected = false;

  /**
   * Captured alongside the wrapper; a true value makes getContext keep returning the wrapper after
   * detach.
   */
  public boolean fragmentGetContextFixDisabled;

  public final void initContextWrapper() {
    // The guard keeps the first wrapper and flag, so callers may invoke this any number of times.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the flag is false, null is returned instead of the old
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector call, so a repeated call cannot inject twice.
      injected = true;
      ((PraviteProtectFragment_GeneratedInjector) generatedComponent()).injectPraviteProtectFragment(UnsafeCasts.<PraviteProtectFragment>unsafeCast(this));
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated here look up this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile read plus a locked recheck means createComponentManager runs at most once, even
    // when threads race.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows a first attach or a reattach to the same activity; an existing wrapper tied to a
    // different activity makes this throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory handles registered ViewModels and defers to the superclass factory for
    // every other ViewModel.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
