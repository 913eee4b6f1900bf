/*
 * Lets Hilt inject a FreeCardResultFragment. When attached, it wraps the host context, creates a
 * FragmentComponentManager on first use, and has that manager's component inject the fragment no
 * more than once. getContext and the layout inflater return the wrapped context, and view model
 * creation goes through Hilt's default factory. inject casts this object to
 * FreeCardResultFragment, so only that class may extend it.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.result;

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

public abstract class Hilt_FreeCardResultFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made once by ensureContextWrapper from the host context and kept afterwards; null until the
   * fragment first attaches, or until getContext runs while a host is set.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context together with the wrapper. While it is false, getContext yields
   * null after the host is gone rather than the stale wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that a thread taking the lock-free path in componentManager sees the manager only
   * once it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the manager is created by the first caller only, and later reads
    // avoid the lock.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If the flag is false this returns null;
    // if it is true, the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so both onAttach overloads firing in one attach inject
      // only once.
      injected = true;
      ((FreeCardResultFragment_GeneratedInjector) generatedComponent()).injectFreeCardResultFragment(UnsafeCasts.<FreeCardResultFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated here can reach the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment whose wrapper points to a different activity than the one now attaching fails
    // this check. On the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
