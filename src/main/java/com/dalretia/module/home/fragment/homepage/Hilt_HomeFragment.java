/*
 * Makes HomeFragment, a map-based fragment, injectable by Hilt. The first attach wraps the host
 * context and fills the fragment's members once through the lazily built fragment component. Later
 * calls reuse the wrapper, the component manager and the injected flag. getContext and the
 * inflater return contexts bound to this fragment, and the view-model factory is Hilt's fragment
 * factory over the parent's default. A second attach to another activity throws.
 */
package com.dalretia.module.home.fragment.homepage;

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
import com.dalretia.maas.common.ui.BaseMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context and never reset. Every getContext call with a host returns
   * this same object.
   */
  public ContextWrapper contextWrapper;

  /**
   * Left false until ensureContextWrapper first runs. getContext decides from it whether a
   * detached fragment returns null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Written under componentManagerLock and read without it. volatile makes that unlocked read see
   * the finished object.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Turns later inject calls into no-ops once the first call has begun.
   */
  public boolean injected = false;

  /**
   * Private here, so only this class fills the wrapper and flag. Going through super.getContext
   * avoids recursion into the override.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: detached fragment with the flag still false, so super.getContext is null and the
    // result is null. With the flag true, the old wrapper comes back instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // Marking injected first means an exception during injection still leaves the flag set, and a
    // second call does not retry.
    if (!injected) {
      injected = true;
      // Asking for generatedComponent here may be the first use, which creates the component
      // manager.
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment _UncheckedCastToHomeFragment = UnsafeCasts.<HomeFragment>unsafeCast(this);
      injector.injectHomeFragment(_UncheckedCastToHomeFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach must run before wrapping, because the wrapper reads super.getContext.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so anything inflated through it gets a
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: at most one createComponentManager call per fragment, and no lock
    // once the manager is built.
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
    // Passes when no wrapper exists yet, or when the existing one wraps this same activity. Any
    // other activity makes checkState throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Override point for the manager. It runs only through componentManager, at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Every component request funnels through the lazily built manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent's default factory, so view models without Hilt bindings still come from the
    // parent.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
