/*
 * Base fragment that builds a Hilt fragment component for this fragment on first use and injects
 * the concrete WalkFragment from it when the fragment is attached. Each onAttach overload first
 * sets up a context wrapper tied to this fragment, then calls inject(), which casts the component
 * to WalkFragment_GeneratedInjector and fills the fields once. getContext() and
 * onGetLayoutInflater() return wrapped contexts, so lookups and inflated views reach the fragment
 * component. ViewModel creation goes through Hilt's fragment factory.
 */
package com.dalretia.module.home.fragment.plandetails.walk;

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

/**
 * A fragment that with @{@link WalkFragment_GeneratedInjector} to implement injection.
 */
public abstract class Hilt_WalkFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so that the unlocked null check in
   * the double-checked lock sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor that guards the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach through either onAttach overload does not
   * inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock: if two threads both saw null, only the first creates
        // the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach the wrapper is still null. On a later attach the wrapper's activity must be
    // the new one, otherwise the state check throws rather than keep the old activity.
    boolean hasWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Order matters: the wrapper exists before injection runs. Both calls do nothing when
    // repeated.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base fragment's own context, and later attaches reuse it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper. It decides whether getContext() still returns the wrapper
      // once the base context is gone.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base fragment has no context, null is returned unless the flag allows returning the
    // wrapper anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context again, so views inflated here see the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WalkFragment_GeneratedInjector) generatedComponent()).injectWalkFragment(UnsafeCasts.<WalkFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the ViewModels it knows, and the base factory is passed as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Null until the first attach or allowed getContext() call. onAttach(Activity) compares its
   * activity against the new one.
   */
  public ContextWrapper contextWrapper;

  /**
   * False by default, so before the wrapper is created a null base context makes getContext()
   * return null.
   */
  public boolean disableGetContextFix;
}
