/*
 * Gives the scan fragment its Hilt wiring. Attaching wraps the host context and injects the
 * subclass once through a component that a lazily built FragmentComponentManager supplies.
 * getContext and the layout inflater expose the wrapped context, and the default ViewModel factory
 * is routed through Hilt's fragment factory. The wrapper, the injected flag and the cached manager
 * are shared state, and each onAttach path builds the wrapper before inject runs.
 */
package com.dalretia.maas.common.ui.scan;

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

public abstract class Hilt_ScanFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Built on the first initContextWrapper call and reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null while the base fragment has no context, instead of the
   * wrapper built earlier.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the lock-free read in componentManager sees a completely constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps the injector call to one per instance, even though two onAttach overloads both invoke
   * inject.
   */
  public boolean injected = false;

  public Hilt_ScanFragment() {
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the flag disables this check.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ScanFragment_GeneratedInjector) generatedComponent()).injectScanFragment(UnsafeCasts.<ScanFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // inject follows initContextWrapper, so the component is requested only after the wrapper
    // exists.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Views inflated through the clone get a context wrapped with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once a manager exists, and the second check inside the lock
    // keeps racing threads from creating two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity than the one the existing wrapper belongs
    // to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
