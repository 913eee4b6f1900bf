/*
 * Hooks dependency injection into UpdatePhoneFragment's attach step. Each onAttach overload
 * attaches the superclass, builds a context wrapper from the host context once, and then injects
 * once. Injection goes through the fragment component that componentManager creates lazily and
 * casts to UpdatePhoneFragment_GeneratedInjector. getContext and the layout inflater return
 * fragment-bound wrappers, and view models come from Hilt's fragment factory with the superclass
 * factory as fallback.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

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

public abstract class Hilt_UpdatePhoneFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once and then kept, and onAttach(Activity) uses it to spot an attach to a different
   * activity.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag is never reset, so injection runs at most
   * once per instance.
   */
  public boolean injected = false;

  /**
   * 创造新的内容包装纸
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is not disabled, this returns null rather than a
    // stale wrapper. The flag turns true only after a wrapper exists, so the other path returns
    // the earlier wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UpdatePhoneFragment_GeneratedInjector) generatedComponent()).injectUpdatePhoneFragment(UnsafeCasts.<UpdatePhoneFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so the host context exists before the wrapper is built and
    // before injection runs.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new fragment-bound wrapper is made on each call, so inflated views see a context tied to
    // this fragment.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  /**
   * 创造新的实例对外公开
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * 创造新的实例
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * 创造新的实例
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field: the inner test keeps two threads that both
    // saw null from building two managers.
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
   * Called when the fragment is attached to an activity.
   */
  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final boolean hasNotIllegalState;
    // Example: the fragment is attached to activity A, kept, and then attached to B; findActivity
    // still returns A, so checkState throws IllegalStateException.
    if (contextWrapper != null) {
      Context subActivity = FragmentComponentManager.findActivity(contextWrapper);
      hasNotIllegalState = subActivity == activity;
    } else {
      hasNotIllegalState = true;
    }
    Preconditions.checkState(hasNotIllegalState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
