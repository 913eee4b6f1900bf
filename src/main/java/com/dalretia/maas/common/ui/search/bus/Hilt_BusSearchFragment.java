/*
 * Base class that gives BusSearchFragment, a SearchFragment over a search view model, its own Hilt
 * fragment component. The component manager is made lazily under a lock, a context wrapper is
 * built on the first attach, and onAttach injects once per instance. The context, the layout
 * inflater and the default view model factory all pass through the component, so views and Hilt
 * view models here resolve the fragment's bindings.
 */
package com.dalretia.maas.common.ui.search.bus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dalretia.maas.common.ui.search.SearchFragment;
import com.dalretia.maas.common.ui.search.SearchViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusSearchFragment<VM extends SearchViewModel> extends SearchFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and the framework's onAttach(Context) reaches
   * onAttach(Activity), so this flag stops a second injection.
   */
  public boolean injected = false;
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    FragmentComponentManager fragmentComponentManager;
    fragmentComponentManager = new FragmentComponentManager(this);
    return fragmentComponentManager;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    FragmentComponentManager fragmentComponentManager;
    // Checked again inside the lock so that two threads which both saw null do not each create a
    // manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    fragmentComponentManager = this.componentManager;
    return fragmentComponentManager;
  }
  public final void initContextWrapper() {

    // Only the first call wraps the host context and reads the flag. Both then stay fixed for the
    // instance.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }
  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a null host context gives null. Once the flag
    // is true, the earlier wrapper is returned even after detach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }

  public void inject() {
    if (!this.injected) {
      // The flag is set before injecting. The cast requires the runtime object to be a
      // BusSearchFragment.
      this.injected = true;
      ((BusSearchFragment_GeneratedInjector) generatedComponent()).injectBusSearchFragment((BusSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {

    super.onAttach(activity);
    boolean containsActivityContext = true;
    // If a wrapper was built for one activity and the fragment later attaches to another, this
    // fails with IllegalStateException. The first attach has no wrapper and passes.
    if (!(this.componentContext == null) && !(FragmentComponentManager.findActivity(this.componentContext) == activity)) {
      containsActivityContext = false;
    }
    Preconditions.checkState(containsActivityContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater;
    inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone get a context that resolves the fragment component.
    inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models found in its map, and the superclass factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
