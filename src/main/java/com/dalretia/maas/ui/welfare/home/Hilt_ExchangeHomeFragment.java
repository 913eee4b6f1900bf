/*
 * Base class that wires ExchangeHomeFragment into Hilt. Either onAttach overload wraps the host
 * context, then injects members once via ExchangeHomeFragment_GeneratedInjector, using a component
 * manager built lazily on first use. getContext and onGetLayoutInflater expose component-aware
 * wrappers rather than the raw context, so inflated views can reach the component.
 * getDefaultViewModelProviderFactory is replaced so that view models registered with Hilt are
 * built with their injected repository.
 */
package com.dalretia.maas.ui.welfare.home;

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

public abstract class Hilt_ExchangeHomeFragment<VM extends BaseViewModel> extends ComposeFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Filled once on first attach by initContextWrapper and never cleared here.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager observes a completely constructed
   * manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Yields null only when detached with the fix enabled; with it disabled, the wrapper from
    // attach time is still returned after detachment.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only when the wrapper is first created, so the flag reflects the context of the
      // first attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marking injected first means repeated onAttach calls, from either overload, never inject
      // twice.
      injected = true;
      ((ExchangeHomeFragment_GeneratedInjector) this.generatedComponent()).injectExchangeHomeFragment(UnsafeCasts.<ExchangeHomeFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-aware context into every view this fragment
    // inflates.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // The lock prevents two threads from each creating a manager; the second null check covers
      // the thread that waited on the lock.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must resolve to this same activity; attaching to another activity fails
    // this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt has not registered.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
