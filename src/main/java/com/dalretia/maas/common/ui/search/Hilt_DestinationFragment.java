/*
 * Base class that gives DestinationFragment its own Hilt fragment component and injects it on
 * attach. The component manager is created lazily under a lock, the context wrapper is built on
 * the first attach, and inject() runs at most once per instance. getContext, the layout inflater
 * and the default view model factory all go through the component, so views and Hilt view models
 * made here see the fragment's bindings.
 */
package com.dalretia.maas.common.ui.search;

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

public abstract class Hilt_DestinationFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock. It is volatile so the unlocked first check in
   * componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(). The framework's onAttach(Context) also calls onAttach(Activity), so both
   * overloads can run for one attach, and this flag keeps injection to a single call.
   */
  public boolean injected = false;
  /**
   * Null until the first attach, then fixed for the instance. A later attach to another activity
   * therefore fails the check in onAttach(Activity).
   */
  public ContextWrapper componentContext;
  /**
   * Read by getContext(). It stays false until initContextWrapper() runs, so before the first
   * attach getContext() returns null whenever the host context is null.
   */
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
    // The outer test skips the lock once the manager exists. The inner test stops two threads that
    // both saw null from each creating a manager.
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

    // Only the first call wraps the host context and reads the flag. Later calls, including
    // re-attaches, keep the first wrapper and flag value.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }
  @Override
  public Context getContext() {
    // When detached this returns null, as a plain fragment would, unless the flag is set. In that
    // case the wrapper built at the earlier attach is returned even after detach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }

  public void inject() {
    if (!this.injected) {
      // The flag is set before the call. generatedComponent() builds the component on first use,
      // and the cast to DestinationFragment requires the runtime object to be that subclass.
      this.injected = true;
      ((DestinationFragment_GeneratedInjector) generatedComponent()).injectDestinationFragment((DestinationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {

    super.onAttach(activity);
    boolean containsActivityContext = true;
    // Only a wrapper already built for a different activity fails; the first attach has no wrapper
    // and passes. Example: a fragment kept across a rotation and attached to the new activity
    // finds the old activity here, and checkState throws IllegalStateException.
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
    // Cloning with a wrapper around the inflater's context makes views inflated through this
    // inflater resolve the fragment component.
    inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models in Hilt's view model map are built by Hilt. The
    // superclass factory is used for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
