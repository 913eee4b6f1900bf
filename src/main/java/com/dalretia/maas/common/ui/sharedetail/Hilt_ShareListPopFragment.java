/*
 * Wires the share list popup fragment into dependency injection. The first attach wraps the host
 * context and lazily builds a component manager. Injection then fills a ShareListPopFragment
 * through ShareListPopFragment_GeneratedInjector. getContext, the layout inflater and the default
 * view model factory all work through that wrapper and component. The injected flag limits
 * injection to one call per instance, and a later attach to a different activity is rejected by a
 * state check.
 */
package com.dalretia.maas.common.ui.sharedetail;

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

public abstract class Hilt_ShareListPopFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Created on first need and kept afterwards; nothing here resets it, so a re-attach reuses the
   * original wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper reads the flag from the base context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the lock-free first read in componentManager sees a manager fully built by
   * another thread.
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
      // With no base context and the flag still false, as before any attach, callers get null
      // rather than an unwrapped context.
      if (super.getContext() == null && !fragmentGetContextFixDisabled) {
          return null;
      }
      initContextWrapper();
      return contextWrapper;
    }

  public void inject() {
      if (!injected) {
        // Flipped before injecting, so when both onAttach overloads run for one attach, the second
        // call skips injection.
        injected = true;
        ((ShareListPopFragment_GeneratedInjector) generatedComponent()).injectShareListPopFragment(
            UnsafeCasts.<ShareListPopFragment>unsafeCast(this));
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
    // Views inflated through the cloned inflater get a context wrapper tied to this fragment's
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Rechecked under the lock so that only one manager is ever stored, even when threads
          // race past the outer check.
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
    // An existing wrapper must belong to the same activity now attaching; a different one makes
    // the check fail with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the framework default and falls back to it for view models the
    // component does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
