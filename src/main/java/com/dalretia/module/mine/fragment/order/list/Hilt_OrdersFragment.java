/*
 * Hooks OrdersFragment into a Hilt fragment component. On attach it wraps the host context, then
 * injects members once through OrdersFragment_GeneratedInjector. A lazily created, lock-guarded
 * component manager backs generatedComponent. getContext and the layout inflater return wrappers
 * bound to this fragment. The ViewModel factory is swapped so Hilt ViewModels resolve.
 */
package com.dalretia.module.mine.fragment.order.list;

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

public abstract class Hilt_OrdersFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager created under the lock is seen fully built by the unlocked check in
   * componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach or getContext with a host, then is kept for the fragment's
   * lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; controls whether getContext returns null once the host is
   * gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Prevents a second injection when both onAttach overloads run during the same attach.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; a later host change is caught in
      // onAttach(Activity), not here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled means null, as for a plain fragment; with the fix disabled the
    // old wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Flag set before the injector call, so a reentrant inject during injection is a no-op.
      injected = true;
      ((OrdersFragment_GeneratedInjector) generatedComponent()).injectOrdersFragment(UnsafeCasts.<OrdersFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach the host context exists, so the wrapper can be built before members are
    // injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so inflated views see it instead of the
    // raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free once the manager is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock keeps concurrent first calls from creating two managers.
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
    ContextWrapper wrappedActivity = contextWrapper;
    // An existing wrapper must belong to the same activity; a mismatch throws
    // IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels in its map and falls back to the default factory for
    // others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
