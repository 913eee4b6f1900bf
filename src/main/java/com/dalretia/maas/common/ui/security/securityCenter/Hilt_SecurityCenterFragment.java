/*
 * Connects the security center fragment to dependency injection during the fragment lifecycle. On
 * attach, it wraps the host context once. It then asks a lazily built component manager for the
 * fragment component and injects the concrete SecurityCenterFragment through
 * SecurityCenterFragment_GeneratedInjector. The same wrapped context backs getContext and the
 * cloned layout inflater. The default view model factory is routed through Hilt so that injected
 * view models can be created. Injection runs at most once per instance, and attaching to a
 * different activity later fails a state check.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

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

public abstract class Hilt_SecurityCenterFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContextWrapper from the base context and never cleared here, so any later
   * attach reuses this same wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context at the moment the wrapper is built; until then it keeps its default
   * of false.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
      if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public Context getContext() {
      // Before the first attach the base context is null and the flag is still false, so null is
      // returned; when the flag is true the stored wrapper is returned even while the base context
      // is null.
      if (super.getContext() == null && !fragmentGetContextFixDisabled) {
          return null;
      }
      initContextWrapper();
      return contextWrapper;
    }

  public void inject() {
      if (!injected) {
        // Set before the injector call, so a second onAttach overload, or an exception thrown
        // during injection, never leads to a second injection attempt.
        injected = true;
        ((SecurityCenterFragment_GeneratedInjector) generatedComponent()).injectSecurityCenterFragment(
            UnsafeCasts.<SecurityCenterFragment>unsafeCast(this));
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives views inflated for this fragment a context that
    // reaches the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // The second check inside the lock stops two threads that both saw null from each
          // creating a manager.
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
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper already exists, the activity it wraps must be the one now attaching; otherwise
    // the check fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for view models that the
    // component does not supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
