/*
 * Base class that connects the itinerary calendar fragment to Hilt. onAttach wraps the host
 * context once and performs field injection a single time, using the component from a lazily made
 * component manager. getContext and onGetLayoutInflater expose contexts wrapped around this
 * fragment, and view models are resolved by Hilt's fragment factory before the default one.
 */
package com.dalretia.module.mine.fragment.calendar;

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

public abstract class Hilt_ItineraryCalendarFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily in componentManager. volatile lets the unlocked read there see a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Lock object used only by componentManager's double-checked creation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set to true once injection has started, so later onAttach calls skip it.
   */
  public boolean injected = false;

  /**
   * Wrapper around the base context. Made on first attach or getContext and never replaced
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the base context together with the wrapper. When false, getContext returns null
   * once the base context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix enabled, null is returned. With the fix disabled, the
    // previously stored wrapper is handed out.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // Marking before injecting means both onAttach overloads can call this safely, and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      // Calling generatedComponent creates the component manager on first use; the component
      // implements this injector interface.
      ItineraryCalendarFragment_GeneratedInjector injector = (ItineraryCalendarFragment_GeneratedInjector) generatedComponent();
      injector.injectItineraryCalendarFragment(UnsafeCasts.<ItineraryCalendarFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection so the fragment's context is available while fields
    // are set.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself and clones it, so inflated views carry a context linked to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock after creation, and the inner check
    // keeps two threads from each making a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Called once, under the lock, by componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet. After that it passes only
    // when the wrapper's activity equals the new one, so reattaching a retained fragment to a new
    // activity throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are built from the fragment's component; others are left to
    // the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
