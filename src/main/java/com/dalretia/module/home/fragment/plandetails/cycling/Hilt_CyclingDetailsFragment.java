/*
 * Base class that connects CyclingDetailsFragment to Hilt's fragment component. Attaching wraps
 * the host context once, then injects the fragment a single time through
 * CyclingDetailsFragment_GeneratedInjector. That entry point comes from a FragmentComponentManager
 * built lazily and then cached. Both getContext and the layout inflater return the wrapping
 * context, and ViewModels are created through Hilt's fragment factory.
 */
package com.dalretia.module.home.fragment.plandetails.cycling;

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

public abstract class Hilt_CyclingDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapper. It stays null until the first attach and is kept after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. When true, getContext returns the old wrapper even after the
   * host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so that a manager published by componentManager() is seen fully constructed on every
   * thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() a one-time operation per fragment instance.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a second attach to a different activity once a wrapper already exists. A first
    // attach, with a null wrapper, always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see the fragment-scoped wrapper, so they get this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, so every later attach must reuse the same host activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag false gives null. Detached with the flag true gives the existing
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a failed injection is not tried again on the next attach.
      injected = true;
      ((CyclingDetailsFragment_GeneratedInjector) this.generatedComponent()).injectCyclingDetailsFragment(UnsafeCasts.<CyclingDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook, called at most once through componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock on the fast path, and the second
    // check inside the lock stops two threads from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
