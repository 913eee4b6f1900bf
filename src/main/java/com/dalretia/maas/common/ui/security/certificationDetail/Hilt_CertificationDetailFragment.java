/*
 * Connects CertificationDetailFragment to Hilt. On attach it wraps the host context in a
 * component-aware wrapper, then injects members once through the fragment component. The component
 * manager is created lazily under a lock and reused. generatedComponent() reads from it, and
 * inject() casts that component to CertificationDetailFragment_GeneratedInjector. Inflaters and
 * the default ViewModel factory are routed through the same component, which is how the fragment's
 * view model and views see these bindings.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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

public abstract class Hilt_CertificationDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and kept afterwards. getContext returns it, and onAttach(Activity) checks
   * a new host activity against it.
   */
  public ContextWrapper componentContext;

  /**
   * True if the fragment getContext() fix is disabled; then {@link #getContext} returns the
   * wrapped context even when the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Declared volatile so that threads skipping the lock in componentManager still see a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so attaching through both onAttach overloads injects members only once.
   */
  public boolean injected = false;

  /**
   * Only the first call with a null wrapper builds it and records the fix flag from the current
   * base context. Later calls reuse both values.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fix is enabled and the fragment has no host, this returns null, matching Fragment,
    // instead of the cached wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection returns without
      // injecting again.
      injected = true;
      CertificationDetailFragment_GeneratedInjector injector =
          ((CertificationDetailFragment_GeneratedInjector) generatedComponent());
      injector.injectCertificationDetailFragment(UnsafeCasts.<CertificationDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment's component, so inflated views
    // receive that context rather than the activity's.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a reattach brings a different activity than the cached wrapper's. Keeping the old
    // wrapper would leave the fragment bound to a stale activity.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt for registered classes, such as
    // CertificationDetailViewModel, and uses the superclass factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
