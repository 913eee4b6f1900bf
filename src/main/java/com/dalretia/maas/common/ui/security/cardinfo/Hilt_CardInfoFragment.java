/*
 * Connects CardInfoFragment to Hilt. When the fragment attaches, it wraps the host context in a
 * component-aware wrapper, then injects members once through the fragment component. The component
 * manager is created lazily and reused. generatedComponent() reads from that manager, and inject()
 * casts the result to CardInfoFragment_GeneratedInjector. Layout inflation and the default
 * ViewModel factory also go through Hilt, so views and view models draw on the same fragment-level
 * bindings.
 */
package com.dalretia.maas.common.ui.security.cardinfo;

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

public abstract class Hilt_CardInfoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and then returned by getContext. Because it stays set after
   * the first attach, onAttach(Activity) can compare a later activity against the one it was built
   * from.
   */
  public ContextWrapper componentContext;

  /**
   * True if the fragment getContext() fix is disabled; then {@link #getContext} returns the
   * wrapped context even when the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Declared volatile so that the double-checked lock in componentManager publishes a fully
   * constructed manager to other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so repeated onAttach calls inject members only once.
   */
  public boolean injected = false;

  /**
   * Only the first call with a null wrapper reads the base context and the fix flag. Later calls
   * keep the existing wrapper, even after detach.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled and no host attached, this returns null, as the plain Fragment would,
    // rather than the cached wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not run it a
      // second time.
      injected = true;
      CardInfoFragment_GeneratedInjector injector =
          ((CardInfoFragment_GeneratedInjector) generatedComponent());
      injector.injectCardInfoFragment(UnsafeCasts.<CardInfoFragment>unsafeCast(this));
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
    // The cloned inflater is bound to a wrapper tied to this fragment's component, so views
    // inflated here get that context instead of the activity's.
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
    // Throws if the fragment is attached again to a different activity than the one its cached
    // wrapper points to. The wrapper and component would otherwise keep referring to the old
    // activity.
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
    // Wraps the superclass factory so that view models registered with Hilt are built from the
    // component, while others still go to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
