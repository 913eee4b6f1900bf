/*
 * Hooks a search fragment into Hilt dependency injection. It wraps the fragment's context so
 * lookups resolve through a fragment-level component, and it injects the concrete
 * UsualAddressSearchFragment once it is attached. Both onAttach overloads build the wrapper and
 * then call inject. inject reaches the component through generatedComponent, which builds a
 * FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is replaced by Hilt's fragment factory.
 */
package com.dalretia.maas.common.ui.search.usual;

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

public abstract class Hilt_UsualAddressSearchFragment<VM extends SearchViewModel> extends SearchFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call, and is then kept for the fragment's
   * lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When true, getContext returns the wrapper even after the
   * underlying context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag limits field injection to one run.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the fix is disabled, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UsualAddressSearchFragment_GeneratedInjector) generatedComponent()).injectUsualAddressSearchFragment(UnsafeCasts.<UsualAddressSearchFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context that resolves through this fragment's
    // component.
    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloneInContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, or on re-attach to the same
    // activity. A fragment reused with a different activity fails the state check.
    Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is wrapped around the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
