/*
 * Prepares HomeSimpleFragment, a BaseFragment subclass, for Hilt injection. Attaching runs
 * super.onAttach, then builds a fragment-bound context wrapper and injects members once, using a
 * component whose manager is created on first demand. Those three pieces of state persist for the
 * fragment's life here, which is why a re-attach must reach the same activity. getContext,
 * inflation and view-model creation all go through the Hilt wrappers.
 */
package com.dalretia.module.home.fragment.homepage;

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

public abstract class Hilt_HomeSimpleFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Fragment-bound context, created once on first attach and returned by getContext from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with contextWrapper. Before capture it is false, so getContext returns null
   * without a host.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Holds the lazily created manager. volatile pairs with the double-checked read in
   * componentManager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * One-shot guard shared by the two attach paths.
   */
  public boolean injected = false;

  /**
   * Private and guarded by the null check, so the wrapper and the flag are computed once and
   * together.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Two outcomes when no host is present: null if the flag is false, otherwise the retained
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // The flag flips before the component lookup, so re-entrant or repeated calls never inject
    // twice.
    if (!injected) {
      injected = true;
      // The first call to generatedComponent also triggers creation of the component manager.
      HomeSimpleFragment_GeneratedInjector injector = (HomeSimpleFragment_GeneratedInjector) generatedComponent();
      HomeSimpleFragment _UncheckedCastToHomeSimpleFragment = UnsafeCasts.<HomeSimpleFragment>unsafeCast(this);
      injector.injectHomeSimpleFragment(_UncheckedCastToHomeSimpleFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach must precede the wrapper step, which needs the host from super.getContext.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment instead of the raw inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still missing. The inner check covers threads
    // that raced past the outer one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A second attach that finds a wrapper for a different activity throws here, before the stale
    // wrapper or members can be reused.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Subclasses can swap the manager, but componentManager still creates it at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes Hilt view models. Anything else goes to the parent's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
