/*
 * Adds dependency injection to CarbonEmissionRecordFragment, the type inject() casts itself to. On
 * attach it wraps the host context once and then injects once through a fragment component that
 * componentManager() creates lazily and generatedComponent() exposes. getContext and
 * onGetLayoutInflater return contexts wrapped for this fragment, and the default view model
 * factory is replaced by one able to build Hilt view models.
 */
package com.dalretia.module.mine.fragment.carbonemission;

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

public abstract class Hilt_CarbonEmissionRecordFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once per fragment by componentManager(); volatile so the unlocked null check
   * there sees a fully published manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag limits injection to the first of those calls.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext still
   * returns the wrapper after super.getContext() turns null.
   */
  public boolean getContextFixDisabled;

  public final void initContextWrapper() {
    // Only the first context seen builds the wrapper; later attaches reuse it, which the Activity
    // overload guards by comparing activities.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and this returns null, unless the flag turns that
    // behaviour off.
    if (super.getContext() != null || this.getContextFixDisabled) {
      initContextWrapper();
      return this.contextWrapper;
    }
    return null;
  }

  public void inject() {
    // The flag is set before the injector call, so an exception thrown during injection is not
    // followed by another attempt on a later attach.
    if (!this.injected) {
      this.injected = true;
      ((CarbonEmissionRecordFragment_GeneratedInjector) generatedComponent()).injectCarbonEmissionRecordFragment((CarbonEmissionRecordFragment) UnsafeCasts.unsafeCast(this));
    }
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
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over a wrapper of itself, so views inflated here see a context that
    // leads back to this fragment's component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the second
    // check stops two threads from each creating one.
    if (this.fragmentComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.fragmentComponentManager == null) {
          this.fragmentComponentManager = createComponentManager();
        }
      }
    }
    return this.fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment was attached before to another activity, because the wrapper and
    // component built then would still belong to it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Overridable hook; componentManager() calls it under the lock, at most once.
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
    // Wraps the base factory so view models registered with Hilt are built through the component,
    // with the base factory passed in for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
