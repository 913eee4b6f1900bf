/*
 * Base class for MallHomeFragment that adds Hilt injection on top of ComposeFragment. Either
 * onAttach overload first creates a fragment-bound context wrapper and then calls inject. inject
 * obtains the fragment component through a lazily built FragmentComponentManager and injects only
 * once. The overridden getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * return Hilt-aware versions, so views and view models can reach the fragment component. The
 * wrapper, the injected flag and the manager are set on first attach, and this class never clears
 * them.
 */
package com.dalretia.maas.ui.mall.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dalretia.maas.base.mvvm.vm.BaseViewModel;
import com.dalretia.maas.ui.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MallHomeFragment<VM extends BaseViewModel> extends ComposeFragment<VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * This flag is captured when the wrapper is first built. When it is true, getContext returns the
   * wrapper even once the fragment's own context has gone null.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before any attach, both the super context and the flag are unset, so the method returns
    // null. After detach, it returns null with the fix enabled, or the old wrapper with the fix
    // disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * The body is guarded by the null check, so the wrapper and the flag are derived once, from the
   * first attached context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the same activity as this attach, because neither the
    // wrapper nor the injection is ever redone for a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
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
    if (!injected) {
      // The flag is set before the component call, so later attaches do not inject again. The cast
      // assumes the concrete object is a MallHomeFragment.
      injected = true;
      ((MallHomeFragment_GeneratedInjector) this.generatedComponent()).injectMallHomeFragment((MallHomeFragment) UnsafeCasts.<MallHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a wrapper bound to this fragment, which gives
    // them access to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read avoids locking once the manager exists, and the
    // inner check keeps concurrent first callers from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt does not provide fall back to the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
