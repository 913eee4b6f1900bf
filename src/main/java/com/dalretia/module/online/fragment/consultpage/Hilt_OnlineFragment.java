/*
 * Hilt base class that gives OnlineFragment field injection. On attach it wraps the host context
 * in a component-aware ContextWrapper, then injects once through the fragment component. The
 * component manager is created lazily with double-checked locking and is shared by
 * generatedComponent and inject. ViewModel creation is routed through Hilt's factory, and layout
 * inflaters are cloned onto a wrapper so that inflated views can reach the component.
 */
package com.dalretia.module.online.fragment.consultpage;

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

public abstract class Hilt_OnlineFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public boolean contextGetFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Only the first call creates the wrapper and reads the fix flag; later calls keep both, so the
   * wrapper stays tied to the first context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and contextGetFixDisabled is still false, so null
    // is returned. When the flag is set and the fragment has detached, the wrapper cached from the
    // earlier attach is returned instead.
    if (super.getContext() == null && !contextGetFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag makes the injection run at most once per
    // fragment instance.
    if (!componentInjected) {
      componentInjected = true;
      OnlineFragment_GeneratedInjector injector = ((OnlineFragment_GeneratedInjector) this.generatedComponent());
      OnlineFragment onlineFragment = UnsafeCasts.<OnlineFragment>unsafeCast(this);
      injector.injectOnlineFragment(onlineFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapper bound to this fragment, so views inflated from it
    // can reach the fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever created even if
    // several threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity. Reattaching to a
    // different activity fails this check, because retained Hilt fragments are not supported.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's, so that view models registered in Hilt's map are
    // built with their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
