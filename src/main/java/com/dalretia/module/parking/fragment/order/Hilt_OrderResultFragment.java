/*
 * Adds dependency injection to a BaseFragment for OrderResultFragment. On attach, it wraps the
 * host context and then injects the fragment a single time through
 * OrderResultFragment_GeneratedInjector. That injector comes from a component manager that is
 * built lazily under a lock and is also returned by generatedComponent(). The wrapped context is
 * exposed through getContext and the cloned layout inflater, and view models come from a Hilt
 * fragment factory.
 */
package com.dalretia.module.parking.fragment.order;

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

public abstract class Hilt_OrderResultFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** The component manager for this Fragment, created lazily. */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Lock for the double-checked creation in componentManager(); the volatile field publishes the
   * finished manager to threads that skip the lock.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * If set, getContext returns the cached wrapper even while the base fragment reports no context.
   */
  public boolean contextFixDisabled;

  /**
   * Flipped before injection starts, so calls to inject() after the first do nothing.
   */
  public boolean injected = false;

  /**
   * The wrapper is made once and then reused. getContext returns null while detached unless the
   * fix flag is disabled. inject casts this object to OrderResultFragment for
   * injectOrderResultFragment.
   */
  public final void initContextWrapper() { if (componentContext == null) { componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);  contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } } @Override public Context getContext() { if (super.getContext() == null && !contextFixDisabled) { return null; } initContextWrapper(); return componentContext; } public void inject() { if (!injected) { injected = true; ((OrderResultFragment_GeneratedInjector) generatedComponent()).injectOrderResultFragment(UnsafeCasts.<OrderResultFragment>unsafeCast(this)); } }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Creates the wrapper before injecting; both steps return early when already done.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the component manager, creating it once under a lock. */
  @Override
  public final FragmentComponentManager componentManager() {
        if (generatedComponentManager == null) {
          synchronized (componentManagerLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = createComponentManager();
            }
          }
        }
        return generatedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment reattached to a different activity fails this check, because the
    // existing wrapper points at the old activity.
    Preconditions
        .checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
        return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models bound in the Hilt map get their injected dependencies, and all other view models
    // go to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
