/*
 * Connects SchemaCyclingFragment to Hilt. Either onAttach overload wraps the base context and then
 * injects the fragment once through the fragment component. getContext returns that wrapper and
 * onGetLayoutInflater clones the inflater around another wrapper, so inflated views can reach the
 * component. The component manager is created lazily with double-checked locking and cached, and
 * generatedComponent goes through it. Default view models come from Hilt's fragment factory, which
 * wraps the inherited factory.
 */
package com.dalretia.module.home.fragment.schemaCycling;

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

public abstract class Hilt_SchemaCyclingFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first need by initContextWrapper and never reset; onAttach(Activity) uses it to
   * detect attachment to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper. When false, getContext reports null while the base context is null,
   * as a detached fragment would.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile, so a thread passing the unlocked null check in componentManager sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Lazily initializes {@link #contextWrapper}.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  public void inject() {
    // Both onAttach overloads reach inject on one attach, so this flag limits injection to one run
    // per fragment instance.
    if (!injected) {
      injected = true;
      SchemaCyclingFragment_GeneratedInjector injector = (SchemaCyclingFragment_GeneratedInjector) generatedComponent();
      injector.injectSchemaCyclingFragment((SchemaCyclingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views it inflates get a
    // context tied to the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when a wrapper already exists for another activity, meaning the same fragment instance
    // has been attached to a new host.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Creates the component manager for this fragment. Caching of the manager is already done by
   * the caller.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
