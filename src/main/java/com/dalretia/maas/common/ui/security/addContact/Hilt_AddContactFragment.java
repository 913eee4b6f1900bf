/*
 * Connects AddContactFragment to Hilt. On attach it wraps the fragment's context and injects the
 * fragment once through the fragment component. The component is reached via generatedComponent,
 * which lazily creates a FragmentComponentManager behind double-checked locking. Inflaters and
 * getContext return wrapped contexts so anything resolved from them uses the same component. The
 * default ViewModel factory is swapped for Hilt's fragment factory, which keeps the superclass
 * factory as a fallback.
 */
package com.dalretia.maas.common.ui.security.addContact;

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

public abstract class Hilt_AddContactFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first need from the superclass context and reused afterward; it stays null before
   * attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the real context is gone. When false,
   * it returns null after detach.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only while the component manager is created.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the second onAttach overload and any later attach skip injection.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    // Only the first call creates a wrapper, which lets onAttach(Activity) compare an existing
    // wrapper's activity against a new one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddContactFragment_GeneratedInjector) generatedComponent()).injectAddContactFragment(UnsafeCasts.<AddContactFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection. Repeated calls of either step are no-ops.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a context wrapper, so inflated views resolve through this
    // fragment's component.
    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloneInContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check stops two threads that both passed the first check from building
          // two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that componentManager calls at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Allowed on the first attach or on re-attach to the activity behind the existing wrapper.
    // Attaching a kept fragment to a new activity fails the state check.
    Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Returns the fragment component that inject casts to AddContactFragment_GeneratedInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
