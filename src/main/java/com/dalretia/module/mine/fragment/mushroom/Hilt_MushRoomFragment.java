/*
 * Gives a BaseFragment subclass Hilt field injection. Attaching wraps the host context in a
 * FragmentComponentManager wrapper, then injects the concrete MushRoomFragment a single time via
 * MushRoomFragment_GeneratedInjector from a component manager built on first use. The overridden
 * getContext and onGetLayoutInflater return wrapped contexts, and the ViewModel factory is wrapped
 * by DefaultViewModelFactories around the superclass default.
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

/**
 * A fragment with Hilt injection that wraps {@link BaseFragment}. Inherit from this class to use {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class Hilt_MushRoomFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until attach; compared against the activity in onAttach(Activity) to catch
   * reattachment elsewhere.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides whether getContext may still return the wrapper once the fragment has no host.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the lock-free read in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops repeated injection when both onAttach overloads run or the fragment attaches again.
   */
  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach always passes; reattaching to the same activity passes; any other activity
    // fails with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Must read super.getContext(): this class's getContext calls ensureContextWrapper, so using
      // it here would loop.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
      // Detached case: super.getContext() is null, so the result is null unless the fix is
      // disabled, when the earlier wrapper is returned.
      if(super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater itself, building a new wrapper each call, so views inflated here see this
    // fragment's component.
    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    return cloneInContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injection starts, so a nested inject call cannot inject twice.
      injected = true;
      ((MushRoomFragment_GeneratedInjector) generatedComponent()).injectMushRoomFragment(UnsafeCasts.<MushRoomFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
