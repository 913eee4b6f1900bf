/*
 * Base class that connects an order-detail fragment to Hilt. On attach, it wraps the host context,
 * lazily builds a per-fragment component, and injects the concrete EPackingOrderDetailFragment at
 * most once. componentManager() creates the FragmentComponentManager under a double-checked lock.
 * generatedComponent() asks that manager for the component, which inject() casts to the
 * entry-point interface. getContext() and onGetLayoutInflater() hand out wrapped contexts so that
 * lookups and inflated views resolve through the fragment component. The default ViewModel factory
 * is replaced by one from DefaultViewModelFactories.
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

public abstract class Hilt_EPackingOrderDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock on one thread is fully visible to threads that
   * read it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so the second onAttach overload, or a later re-attach, does not inject a
   * second time.
   */
  public boolean injected = false;

  /**
   * Cached once and reused for the life of the instance; onAttach(Activity) compares it against
   * the newly supplied activity.
   */
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  /**
   * Runs only while componentContext is null, so the wrapper and the fix flag are both captured
   * from the first attached context.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and the fix is not disabled, this returns null instead of the
    // stale wrapper. If the fix is disabled, the cached wrapper is still returned after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so it stays true even if injection throws, and
      // injection is never retried.
      injected = true;
      ((EPackingOrderDetailFragment_GeneratedInjector) this.generatedComponent()).injectEPackingOrderDetailFragment(UnsafeCasts.<EPackingOrderDetailFragment>unsafeCast(this));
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
    // The inflater is cloned with a wrapper around itself, so views inflated by this fragment see
    // the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronising on every call, and the second
    // check inside the lock stops two threads from both creating a manager.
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
   * Called at most once per instance, from inside the lock in componentManager().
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
    // On first attach componentContext is null and the check passes. A later attach passes only if
    // the wrapped context resolves to this same activity, so reusing the fragment under a new
    // activity throws IllegalStateException.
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
    // The base factory is passed in as the delegate for the factory that DefaultViewModelFactories
    // builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
