/*
 * Base class that connects OrderMoneyDetailFragment to Hilt. When the fragment attaches, it wraps
 * the host context, creates a FragmentComponentManager on demand under a lock, and uses the
 * component it returns to inject the concrete subclass through
 * OrderMoneyDetailFragment_GeneratedInjector. Injection and context wrapping each happen at most
 * once per instance. Context and inflater requests are answered with fragment-scoped wrappers, and
 * the default ViewModel factory is supplied by DefaultViewModelFactories.
 */
package com.dalretia.module.mine.fragment.orderdetail;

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

public abstract class Hilt_OrderMoneyDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Lazily set by componentManager(). Volatile so that the unlocked read there sees a completely
   * constructed object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents double injection when both onAttach(Context) and onAttach(Activity) run, or when the
   * fragment is attached again.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Captured together with componentContext from the first context, and consulted by getContext()
   * once the fragment is detached.
   */
  public boolean getContextFixDisabled;

  /**
   * Does nothing once componentContext exists, so later attaches keep the first wrapper and the
   * first flag value.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Handles the detached case: the result is null unless the fix is disabled, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so an exception thrown by the injector leaves the fragment marked
      // as injected and the call is not repeated.
      injected = true;
      ((OrderMoneyDetailFragment_GeneratedInjector) this.generatedComponent()).injectOrderMoneyDetailFragment(UnsafeCasts.<OrderMoneyDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is re-created on a wrapper of itself, so inflated views resolve dependencies
    // through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the
    // re-check inside the lock allows only one creation.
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
   * Overridable factory hook, reached only from inside the locked section of componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Null componentContext means this is the first attach and the check passes. Otherwise, the
    // activity behind the wrapper must be this activity, or IllegalStateException is thrown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps super's factory as the delegate handed to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
