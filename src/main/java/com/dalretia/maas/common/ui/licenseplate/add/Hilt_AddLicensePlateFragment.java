/*
 * Adds Hilt injection to BaseFragment. On attach it wraps the host context in a component context
 * and calls inject once. inject gets the component from a lazily created FragmentComponentManager
 * and injects the fragment through the AddLicensePlateFragment injector. getContext and the layout
 * inflater both return wrapped contexts, so views and lookups reach the fragment's component. The
 * ViewModel factory is wrapped for Hilt view models.
 */
package com.dalretia.maas.common.ui.licenseplate.add;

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

public abstract class Hilt_AddLicensePlateFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, then reused for the rest of the fragment instance's life; it wraps
   * the host context together with this fragment.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Read from the host context when the wrapper is built; when it is true, getContext keeps
   * returning the wrapper even after the fragment has lost its host context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the host context is gone and the flag is false, this returns null as a plain fragment
    // would, rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddLicensePlateFragment_GeneratedInjector) generatedComponent())
            .injectAddLicensePlateFragment(
                UnsafeCasts.<AddLicensePlateFragment>unsafeCast(this)
    );    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject so that injection sees a ready context; a repeated attach
    // does not inject again because of the injected flag.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context so that views inflated by this fragment get a
    // context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // 双重检查锁定，懒创建组件管理器
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @CallSuper
  @MainThread
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = this.componentContextWrapper;
    // Rejects re-attaching to a different activity: if a wrapper already exists, the activity it
    // resolves to must be the one now attaching, or the check fails with the given message.
    Preconditions.checkState(
        componentContextWrapper == null
          || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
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
    // Wraps the superclass factory so that Hilt creates the view models it knows about, while
    // other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
