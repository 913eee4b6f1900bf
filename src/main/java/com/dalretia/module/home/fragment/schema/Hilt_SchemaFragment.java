/*
 * Base fragment that builds a Hilt fragment component for this fragment on first use and injects
 * the concrete SchemaFragment from it when the fragment is attached. Each onAttach overload sets
 * up a context wrapper tied to this fragment, then calls inject(), which casts the component to
 * SchemaFragment_GeneratedInjector and fills the fields once. getContext() and
 * onGetLayoutInflater() return wrapped contexts so views and lookups reach the fragment component.
 * ViewModel creation goes through Hilt's fragment factory.
 */
package com.dalretia.module.home.fragment.schema;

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
 * A fragment that with @{@link SchemaFragment_GeneratedInjector} to implement injection.
 */
public abstract class Hilt_SchemaFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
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
   * Set before the injector runs, so repeated attaches never inject twice.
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
        // Rechecked under the lock so that concurrent callers create only one manager.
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
    // Passes on the first attach, when there is no wrapper yet. On a later attach, a different
    // activity makes the state check throw.
    boolean hasWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is set up before injection runs, and both calls do nothing when repeated.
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

  /**
   * Public and final here, unlike a private helper: subclasses may call it but cannot override it.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made. It governs whether getContext() returns the
      // wrapper after the base context is gone.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless the flag allows returning the wrapper
    // anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context on every call so inflated views can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SchemaFragment_GeneratedInjector) generatedComponent()).injectSchemaFragment(UnsafeCasts.<SchemaFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the ViewModels it knows, and the base factory is passed as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Null until the first attach or allowed getContext() call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Defaults to false until the wrapper is first created.
   */
  public boolean disableGetContextFix;
}
