/*
 * Connects AuthSuccessFragment to Hilt: on attach it wraps the host context, then injects the
 * subclass's members through a fragment component created on first use. getContext and the layout
 * inflater return that wrapper, so lookups through it can reach this fragment's component. View
 * models come from Hilt's factory. The wrapper, the manager and the injected flag stay with the
 * fragment instance once set.
 */
package com.dalretia.maas.common.ui.licenseplate.authSuccess;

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

/** Base fragment that injects the members of the Hilt-enabled subclass. */
public abstract class Hilt_AuthSuccessFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper, created once the fragment is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the flag at the moment the wrapper is created. While it is false, getContext
   * answers null whenever the base fragment has no context.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  // This is set in inject() once per fragment
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids the monitor once the volatile field is
    // set, and the locked check keeps two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before onAttach the base context is null and this flag is still false, so callers get null
    // instead of a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a second attach brings a different activity, since the existing wrapper and
    // component would still refer to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public void inject() {
    // One attach can run through both onAttach overloads, so the flag limits injection to the
    // first call. It is set before injecting.
    if (!injected) {
      injected = true;
      ((AuthSuccessFragment_GeneratedInjector) this.generatedComponent()).injectAuthSuccessFragment(UnsafeCasts.<AuthSuccessFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models registered with Hilt and passes all other requests to the
    // base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
