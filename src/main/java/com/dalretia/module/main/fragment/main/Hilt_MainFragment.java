/*
 * Base class that MainFragment extends to join Hilt injection. It wraps the host context so that
 * lookups reach the fragment's component, lazily creates that component's manager, and injects
 * MainFragment's fields once on attach. getContext returns the wrapper only after it has been
 * built, and inject relies on generatedComponent, which builds the manager on first use. The view
 * model factory is routed through Hilt so that Hilt view models can be created.
 */
package com.dalretia.module.main.fragment.main;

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

public abstract class Hilt_MainFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper; when the fix is disabled, getContext keeps returning the
   * wrapper even after the fragment is detached.
   */
  public boolean getContextFixDisabled;

  /**
   * volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject, so when both onAttach overloads run the fields are still injected only once.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    // The wrapper is built only the first time, and later calls keep the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, with no host context, this returns null as a plain fragment would, unless
    // the context fix flag is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so that views inflated by this fragment can reach its
    // component too.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity than the one already
    // wrapped, because the existing wrapper and injected fields are tied to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, which it receives as a fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
