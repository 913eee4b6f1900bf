/*
 * Adds dependency injection to a search fragment whose view model type is a SearchViewModel. On
 * attach it wraps the host context, lazily builds a FragmentComponentManager, and injects
 * CommonSearchFragment by casting that manager's component to
 * CommonSearchFragment_GeneratedInjector. getContext and the layout inflater hand out wrapped
 * contexts tied to that component. injectionDone limits injection to the first attach, and
 * ViewModel creation goes through Hilt's fragment factory with the superclass factory as delegate.
 */
package com.dalretia.maas.common.ui.search.common;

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

public abstract class Hilt_CommonSearchFragment<VM extends SearchViewModel> extends SearchFragment<VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Creates the wrapper only when absent. The fix flag is sampled from the unwrapped context at
   * the same moment and does not change after that.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context yet and the fix flag unset, this returns null rather than building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * injectionDone is set before calling the injector, so repeated attach callbacks or re-entry
   * reach the injector only once.
   */
  public void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((CommonSearchFragment_GeneratedInjector) generatedComponent()).injectCommonSearchFragment(UnsafeCasts.<CommonSearchFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attach must finish first so super.getContext() is available when the wrapper
    // is created.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper bound to the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists, and the check inside the lock makes
    // sure only one manager is created under contention.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by sub-classes if additional
   * behavior needs to be taken into account.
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper already exists for another activity, which happens when a retained
    // fragment is attached to a recreated activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
