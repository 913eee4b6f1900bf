/*
 * Base class that a coupon-detail fragment extends so that Hilt fills its injected members when it
 * attaches. Both onAttach overloads wrap the host context once in initContextWrapper, then call
 * inject, which asks the lazily built FragmentComponentManager for the fragment component and
 * injects the subclass. getContext and onGetLayoutInflater hand out wrapped contexts so that
 * lookups and inflated views see the fragment's component, and getDefaultViewModelProviderFactory
 * sends ViewModel creation through Hilt's factory. The wrapper, the manager and the injected flag
 * are shared by these calls and are set once per instance.
 */
package com.dalretia.module.mine.fragment.coupon;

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

public abstract class Hilt_UserCouponDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Filled by the first initContextWrapper call and never reset in this class, so later attaches
   * reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper reads the flag from the host context, so before the first
   * attach getContext always takes the null branch when there is no host.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that the unlocked first check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // After an attach, when the fix is disabled and the host context is gone, this falls through
    // and returns the earlier wrapper instead of null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Wrapping with this fragment lets lookups through the context reach the fragment's
      // component; the fix flag is read from the same unwrapped host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so a second attach through either overload skips
    // injection.
    if (!injected) {
      injected = true;
      ((UserCouponDetailFragment_GeneratedInjector) generatedComponent()).injectUserCouponDetailFragment((UserCouponDetailFragment) UnsafeCasts.<UserCouponDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first because initContextWrapper reads super.getContext(), which must already
    // point at the new host.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper makes views inflated here resolve
    // dependencies against this fragment's component rather than the activity's.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment = */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
   * Overridable hook; componentManager calls it at most once per instance.
   */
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
    // If an earlier attach left a wrapper, the check passes only when that wrapper's activity is
    // the one now attaching; any other activity throws IllegalStateException.
    super.onAttach(activity);
    // Make sure the contextWrapper field doesn't already contain a context from a previous onAttach.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // With an existing wrapper from the same activity this does nothing and inject returns at
    // once, so a reattach keeps the first wrapper and members.
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for ViewModels that Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
