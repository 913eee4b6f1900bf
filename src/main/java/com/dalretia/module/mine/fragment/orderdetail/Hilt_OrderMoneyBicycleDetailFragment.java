/*
 * Base class that connects an order-detail fragment to Hilt. On attach, it wraps the host context
 * in a fragment-scoped wrapper, lazily builds a per-fragment component, and injects
 * OrderMoneyBicycleDetailFragment through its entry-point interface exactly once. Both onAttach
 * overloads run initComponentContext() and then inject(). The Activity overload also rejects being
 * attached to a different activity. getContext() and onGetLayoutInflater() expose the wrapped
 * context, and the ViewModel factory is routed through DefaultViewModelFactories.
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

public abstract class Hilt_OrderMoneyBicycleDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injectOrderMoneyBicycleDetailFragment runs once, although both onAttach overloads call
   * inject().
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Read from the first attached context and fixed afterwards; it decides whether getContext()
   * returns null after detach.
   */
  public boolean getContextFixDisabled;

  /**
   * Public and final, and a no-op once componentContext is set, so the first attached context wins
   * for the life of the instance.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports a null context. Without it, the cached
    // wrapper from the earlier attach is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failure in the injector is not retried on the next
      // attach.
      injected = true;
      ((OrderMoneyBicycleDetailFragment_GeneratedInjector) this.generatedComponent()).injectOrderMoneyBicycleDetailFragment(UnsafeCasts.<OrderMoneyBicycleDetailFragment>unsafeCast(this));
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
    // The clone keeps inflation behaviour but swaps in a context wrapper, so layout-created views
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock. The inner null check stops a second manager
    // from being created when two threads race past the first check.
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
   * Public and non-final, so a subclass may supply its own manager. componentManager() still
   * invokes it only once.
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
    // The check passes on first attach because componentContext is still null. On a re-attach it
    // passes only when the wrapped context resolves to the same activity; otherwise it throws with
    // the given message.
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
    // Wraps the fragment's base factory rather than discarding it, passing it to
    // DefaultViewModelFactories as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
