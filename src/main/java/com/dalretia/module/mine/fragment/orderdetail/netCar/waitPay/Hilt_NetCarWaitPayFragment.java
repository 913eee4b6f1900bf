/*
 * Adds Hilt field injection to a BaseFragment that is cast to NetCarWaitPayFragment. The first
 * attach builds a context wrapper from the host context and a lazily created
 * FragmentComponentManager, then injects once through NetCarWaitPayFragment_GeneratedInjector.
 * After that, getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory give callers
 * the wrapper or a Hilt-aware factory. The calls must run in that order, because the component
 * comes from the manager and the wrapper needs super.getContext().
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay;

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

public abstract class Hilt_NetCarWaitPayFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Never reset once made, so it outlives detach and is what onAttach(Activity) checks a new host
   * against.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context at the same moment as the wrapper. False makes getContext return
   * null whenever the base context is gone.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that componentManager's lock-free first check is safe across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps the injection to a single run.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Placed after super.onAttach, since ensureContextWrapper reads super.getContext().
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, the flag is still false, so this returns null. After detach, it returns
    // null unless the flag read at attach time was true, in which case the old wrapper comes back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the cloned inflater's wrapped context, which ties them to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null test inside the lock keeps concurrent first callers from creating two
    // managers.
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

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on a first attach (no wrapper yet) or when the kept wrapper's activity is
    // this activity; otherwise it throws with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting so that a repeated or nested call skips the injector.
      injected = true;
      ((NetCarWaitPayFragment_GeneratedInjector) generatedComponent()).injectNetCarWaitPayFragment(UnsafeCasts.<NetCarWaitPayFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are created by the returned factory; all others are passed to the
    // default factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
