/*
 * Adds dependency injection to a BaseFragment for OrderFragment. Attaching builds a context
 * wrapper and then injects the fragment once through OrderFragment_GeneratedInjector. The injector
 * comes from a component manager that is created lazily and shared with generatedComponent().
 * getContext and the layout inflater hand out the wrapped context, and the ViewModel factory is
 * taken from DefaultViewModelFactories.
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

public abstract class Hilt_OrderFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** The component manager for this Fragment, created lazily. */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Guards the single creation of generatedComponentManager; the field is volatile so that the
   * unlocked first check sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the base fragment's context has
   * become null.
   */
  public boolean contextFixDisabled;

  /**
   * Set before the injector call, so repeated attach callbacks inject only once.
   */
  public boolean injected = false;

  /**
   * initContextWrapper builds the wrapper only on its first call, so the wrapper stays tied to the
   * first attached context. getContext returns null while the fragment is detached, unless the fix
   * flag is disabled. inject casts this object to OrderFragment and passes it to the
   * fragment-component entry point.
   */
  public final void initContextWrapper() { if (componentContext == null) { componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);  contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } } @Override public Context getContext() { if (super.getContext() == null && !contextFixDisabled) { return null; } initContextWrapper(); return componentContext; } public void inject() { if (!injected) { injected = true; ((OrderFragment_GeneratedInjector) generatedComponent()).injectOrderFragment(UnsafeCasts.<OrderFragment>unsafeCast(this)); } }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Both calls are idempotent, so running them again from onAttach(Activity) changes nothing.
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
    // Once a wrapper exists, it must wrap this same activity; reattaching to another activity
    // fails here.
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
    // Replaces the base factory with one that can build Hilt-bound view models and passes other
    // view models on to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
