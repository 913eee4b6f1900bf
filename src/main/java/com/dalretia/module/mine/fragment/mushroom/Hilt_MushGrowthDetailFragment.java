/*
 * Attaches Hilt to MushGrowthDetailFragment: on attach it creates a context wrapper once, then
 * injects the fragment through MushGrowthDetailFragment_GeneratedInjector. That component comes
 * from a FragmentComponentManager built lazily under a lock. getContext and onGetLayoutInflater
 * return contexts wrapped around this fragment, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.dalretia.module.mine.fragment.mushroom;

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

public abstract class Hilt_MushGrowthDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper; when false, getContext yields null after the fragment loses its
   * host context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the lock-free first check in componentManager() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Not cleared anywhere in this class, so later attaches through either overload skip injection.
   */
  public boolean injected = false;

  /**
   * Only the first call with no wrapper does work, fixing both wrapper and flag to the first host
   * context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the Hilt context wrapper, or null while detached unless the get-context fix is disabled.
   */
  @Override()
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector runs, so a nested call does nothing; the cast expects the
      // component to implement MushGrowthDetailFragment_GeneratedInjector.
      injected = true;
      ((MushGrowthDetailFragment_GeneratedInjector) generatedComponent()).injectMushGrowthDetailFragment(UnsafeCasts.<MushGrowthDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override()
  public void onAttach(Context context) {
    // Calling the superclass first gives super.getContext() a value before the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns a {@link LayoutInflater} cloned from the Hilt view hierarchy using {@link android.view.LayoutInflater#cloneInContext}.
   */
  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  /**
   * Returns the {@link FragmentComponentManager}, creating it lazily with double-checked locking.
   */
  @Override()
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // No wrapper yet means the first attach passes; a later attach must use the activity found
    // inside the wrapper, or this throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The generated Component used by this Fragment, which can be used to inject the Fragment.
   */
  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hilt-bound ViewModels are made by Hilt's factory; others fall back to the superclass factory.
   */
  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
