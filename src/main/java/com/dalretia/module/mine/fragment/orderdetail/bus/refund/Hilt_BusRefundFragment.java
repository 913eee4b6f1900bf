/*
 * Gives BusRefundFragment Hilt injection on top of BaseFragment. On attach, onAttach builds a
 * ContextWrapper once and then calls inject. inject takes the component from componentManager and
 * passes this instance to BusRefundFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out contexts that wrap this fragment. The wrapper, the cached manager and the injected flag
 * are set on first use and never cleared here.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.refund;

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

public abstract class Hilt_BusRefundFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Returns null when detached while the fix flag is false, which is its default before any
   * wrapper exists; with the flag set, a detached fragment keeps returning the wrapper built at
   * attach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * The body runs once, so the wrapper and the flag keep reflecting the first platform context
   * seen.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if a wrapper already exists for a different activity, meaning this instance was
    // attached again to another host.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super comes first so that ensureContextWrapper sees the platform context; the injected flag
    // keeps injection to one even if both onAttach overloads run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the clone get a context that wraps this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject dependencies via Hilt.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates and caches the component manager for this fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Once the field is set, the volatile read skips the lock; the inner check keeps
    // createComponentManager to a single call across threads.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Injects this fragment once through the generated entry point.
   */
  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing, even after the injector
    // throws.
    if (!injected) {
      injected = true;
      BusRefundFragment_GeneratedInjector injector = ((BusRefundFragment_GeneratedInjector) generatedComponent());
      BusRefundFragment fragment = UnsafeCasts.<BusRefundFragment>unsafeCast(this);
      injector.injectBusRefundFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories wraps the superclass factory, and the result becomes this
    // fragment's default view-model factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
