/*
 * Hooks Hilt into the fragment lifecycle for PhotoAuthenticationFragment, which inject() casts
 * this object to. On attach it creates one FragmentComponentManager on demand, wraps the host
 * context, and injects the fragment once through PhotoAuthenticationFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater expose that wrapped context so that views and helpers reach
 * the fragment's component. View models are created through Hilt's factory. Injected fields are
 * usable only after attach, and one instance must not move to another activity.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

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

public abstract class Hilt_PhotoAuthenticationFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first getContext call and then reused; onAttach(Activity) checks it
   * against the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set once alongside the wrapper; getContext reads it after the base context has gone.
   */
  public boolean contextFixDisabled;

  /**
   * The field is volatile, so a reader that finds it non-null without the lock also sees a
   * completely built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the injection call and never lowered, so repeated attaches of one instance
   * inject only once.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock once the manager exists. The inner check, under the lock,
    // makes sure only one of two racing threads creates the manager.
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
   * Creates a new component manager instance. Override to create custom component managers.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built from the current base context only when none exists yet.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // With no wrapper, this is the first attach and the check passes. Otherwise the wrapper's
    // activity must match the new one, so reattaching to another activity fails with the message
    // below.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The context wrapper is ensured before inject() so that it exists during injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) may already have called onAttach(Activity) above, which leaves
    // these two calls with nothing to do.
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no base context. The default path returns null, like a plain
    // Fragment. With the fix disabled, the wrapper made earlier is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment-bound wrapper, so views inflated through it can
    // obtain fragment-level bindings.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Both onAttach overloads end up here, and one may call the other. Checking the flag first
    // keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((PhotoAuthenticationFragment_GeneratedInjector) generatedComponent()).injectPhotoAuthenticationFragment((PhotoAuthenticationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requested classes in Hilt's key set are built by Hilt; any other class goes to the default
    // factory supplied here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
