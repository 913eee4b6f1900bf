/*
 * Hooks Hilt into the fragment lifecycle for ApplyAuthFragment, which inject() casts this object
 * to. On attach it lazily builds one FragmentComponentManager, wraps the host context, and injects
 * the fragment once through ApplyAuthFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context so that dependent code reaches the fragment's
 * component. View model creation is routed through Hilt's factory. The fragment must be attached
 * before its injected fields are used, and it must not be reattached to a different activity.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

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

public abstract class Hilt_ApplyAuthFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach or first getContext call and kept afterwards; onAttach(Activity)
   * compares its activity with the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; getContext reads it when the fragment no longer has a base
   * context.
   */
  public boolean contextFixDisabled;

  /**
   * The field is volatile, so a thread that sees a non-null value without taking the lock also
   * sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call and never cleared, so a later attach of the same instance does
   * not inject again.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, made under the
    // lock, stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager instance. Override to create custom component managers.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is made from the base context once; later attaches reuse it rather than
      // rebuilding it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A missing wrapper means this is the first attach, so the check passes. If a wrapper exists,
    // its activity must be the new host; attaching the same instance to a different activity fails
    // with the message below.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is ensured before inject() so that injection runs with the context already in
    // place.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) may itself call onAttach(Activity) above, so by this point the
    // wrapper and injection may already be done; both calls are then no-ops.
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null. By default this returns null, as a plain Fragment
    // would. If the flag says the fix is disabled, it returns the wrapper built earlier instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper tied to this fragment, so views inflated with it can
    // reach the fragment's component for their own injection.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Both onAttach overloads reach this method, and one may call the other. The flag makes only
    // the first call inject.
    if (!injected) {
      injected = true;
      ((ApplyAuthFragment_GeneratedInjector) generatedComponent()).injectApplyAuthFragment((ApplyAuthFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models whose names are in its key set and passes any other
    // class to the default factory supplied here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
