/*
 * Injects HomeNetCarSimpleFragment, a map-based fragment, with Hilt. Both onAttach overloads run
 * the same steps: ensureContextWrapper caches a wrapped host context, then inject fills members
 * once through the fragment component. The component comes from a FragmentComponentManager created
 * lazily under a lock. getContext, the inflater and the view-model factory are routed through Hilt
 * so code in the fragment sees fragment-bound contexts and Hilt-built view models.
 */
package com.dalretia.module.home.fragment.homepage;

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

public abstract class Hilt_HomeNetCarSimpleFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until a host exists and ensureContextWrapper runs. It is not cleared on detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Kept next to the wrapper. When true, getContext keeps returning the wrapper after the host is
   * gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Built once by componentManager. volatile lets threads that skip the lock still see it
   * complete.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Only purpose is to serialize the first creation of componentManagerInstance.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Needed because inject is reachable from both onAttach overloads and must fill members only
   * once.
   */
  public boolean injected = false;

  /**
   * The null check makes this idempotent, so callers can invoke it before every use without
   * rebuilding the wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before any attach, since the flag starts false. After attach, the flag alone
    // decides between null and the retained wrapper once the host is gone.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // Setting the flag before the call means only one attempt is ever made, even if injection
    // fails.
    if (!injected) {
      injected = true;
      // Casting to the entry-point interface works because that interface is installed in the
      // fragment component.
      HomeNetCarSimpleFragment_GeneratedInjector injector = (HomeNetCarSimpleFragment_GeneratedInjector) generatedComponent();
      HomeNetCarSimpleFragment _UncheckedCastToHomeNetCarSimpleFragment = UnsafeCasts.<HomeNetCarSimpleFragment>unsafeCast(this);
      injector.injectHomeNetCarSimpleFragment(_UncheckedCastToHomeNetCarSimpleFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calls the base first so the host context exists for the wrapper step that follows.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater untouched. Only the returned copy carries this
    // fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checking outside and again inside the lock keeps creation to one time while keeping later
    // calls lock-free.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Reads the cached wrapper before ensureContextWrapper can create one. The check applies only
    // to a second attach, which must name the same activity or throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Reached only from componentManager, so one manager exists per fragment.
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
    // Hilt decides which view models it builds. It defers to the parent's default factory for the
    // others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
