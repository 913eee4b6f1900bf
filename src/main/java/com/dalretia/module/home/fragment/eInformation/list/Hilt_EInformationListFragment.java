/*
 * Connects EInformationListFragment to Hilt. On attach it wraps the host context and then injects
 * the fragment's members once through the fragment component. getContext and the layout inflater
 * hand out contexts tied to this fragment. The component manager is built lazily under
 * double-checked locking. View models come from Hilt's fragment factory, which falls back to the
 * parent's default factory. contextWrapper and injected are set once and never cleared here, so
 * one instance must not move to a different activity.
 */
package com.dalretia.module.home.fragment.eInformation.list;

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

public abstract class Hilt_EInformationListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or the first getContext call that has a host. After that the same
   * wrapper is returned every time.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context in the same step that creates contextWrapper. It stays false before
   * that step.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so the lock-free first read in componentManager sees a fully built manager written by
   * another thread.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps members from being filled twice.
   */
  public boolean injected = false;

  /**
   * Does work only on the first call with a null wrapper. It uses super.getContext so it does not
   * re-enter the overridden getContext below.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Case check: with no host and the flag false (always so before the first attach), this
    // returns null like a plain Fragment. If the flag is true, it goes on and returns the cached
    // wrapper even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // The flag is set before the component is touched. A call that re-enters during injection
    // therefore does nothing.
    if (!injected) {
      injected = true;
      // generatedComponent builds the fragment component on first use. The cast succeeds because
      // InstallIn places the entry point in that component.
      EInformationListFragment_GeneratedInjector injector = (EInformationListFragment_GeneratedInjector) generatedComponent();
      EInformationListFragment _UncheckedCastToEInformationListFragment = UnsafeCasts.<EInformationListFragment>unsafeCast(this);
      injector.injectEInformationListFragment(_UncheckedCastToEInformationListFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext is non-null when the wrapper is made.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones every inflater with a context bound to this fragment, so views inflated through it
    // see this fragment's context rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First unlocked check skips the lock once the manager exists. The second check inside the
    // lock stops two racing threads from each creating one.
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
    // A repeat attach is allowed only to the same activity. If a wrapper exists from an earlier
    // attach and wraps a different activity, checkState throws, because the cached wrapper and
    // injected members belong to the first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Subclasses may override this. componentManager calls it at most once per fragment.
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
    // Hilt's factory serves @HiltViewModel classes. Others go to the parent's factory passed in
    // here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
