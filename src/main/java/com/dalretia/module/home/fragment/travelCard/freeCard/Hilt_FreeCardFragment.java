/*
 * Base class that adds Hilt injection on top of BaseFragment for the fragment passed on as
 * FreeCardFragment. Attaching wraps the host context once and then injects once, through a lazily
 * created FragmentComponentManager and FreeCardFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups from them can reach the fragment's
 * component, and the default view-model factory is routed through Hilt. The contextWrapper,
 * getContextFixDisabled and injected fields hold this state between calls.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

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

public abstract class Hilt_FreeCardFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run even if attach happens again.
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
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner test prevents two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must come from this same activity; reattaching to another one fails
    // here, because the component and injected fields belong to the first.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Wrapper first, then injection; each guards itself, so repeats do nothing.
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Same steps as the Activity overload, without the reattach check.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper; it is kept from then on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read alongside the wrapper, so the flag is fixed for this instance's life.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection is a no-op.
      injected = true;
      ((FreeCardFragment_GeneratedInjector) generatedComponent()).injectFreeCardFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public ContextWrapper contextWrapper;

  public boolean getContextFixDisabled;

  @Override
  public Context getContext() {
    // With no host context this returns null like a plain fragment, unless the flag is set, in
    // which case the stored wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper so views inflated from it can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt, such as FreeCardViewModel,
    // are built by Hilt, with the default factory passed along as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
