/*
 * Wires VipEquityFragment into Hilt dependency injection. When attached, it wraps the host context
 * and injects the subclass once through the component cast to VipEquityFragment_GeneratedInjector.
 * The component comes from a component manager created lazily under a lock. getContext() and the
 * layout inflater hand out wrappers from FragmentComponentManager. The default ViewModel factory
 * is replaced by Hilt's fragment factory so injected view models can be created.
 */
package com.dalretia.module.mine.fragment.vip;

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

public abstract class Hilt_VipEquityFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder{
	  /**
	   * Wrapper made once by ensureContextWrapper and returned from getContext(); remains null
	   * until a context is attached or the fix is disabled.
	   */
	  public ContextWrapper componentContext;

	  /**
	   * Set when the wrapper is built; while false, getContext() returns null if the plain
	   * fragment context is null.
	   */
	  public boolean contextFixDisabled;

	  /**
	   * Volatile so the lock-free read in componentManager() only sees a completely built manager.
	   */
	  public volatile FragmentComponentManager componentManager;
	  
	  public final Object componentManagerLock = new Object();

	  /**
	   * Stops a second injection because inject() is reached from both attach overloads.
	   */
	  public boolean injected = false;

	  /**
	   * Creates the wrapper only once; onAttach(Activity) compares the stored wrapper's activity
	   * with the one attaching.
	   */
	  public final void ensureContextWrapper() {
	    if (componentContext == null) {
	      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
	      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	  }

	  @Override
	  public Context getContext() {
	    // Returns null before attach unless the context fix is disabled.
	    if (super.getContext() == null && !contextFixDisabled) {
	      return null;
	    }
	    // Either the plain context is present or the fix is disabled here, and callers always
	    // receive the same wrapper.
	    ensureContextWrapper();
	    return componentContext;
	  }

	  public void inject() {
	    if (!injected) {
	      // Marked before injecting, so repeated or nested calls are skipped and a failed
	      // injection is not rerun.
	      injected = true;
	      ((VipEquityFragment_GeneratedInjector) generatedComponent()).injectVipEquityFragment(UnsafeCasts.<VipEquityFragment>unsafeCast(this));
	    }
	  }

	  @CallSuper
	  @Override
	  public void onAttach(Context context) {
	    // The superclass attach runs first so the host context exists when the wrapper is created
	    // and the component is looked up.
	    super.onAttach(context);
	    ensureContextWrapper();
	    inject();
	  }

	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    // The cloned inflater carries a component-aware context so inflated views can be injected.
	    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
	    return localInflater
	        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	  }

	  @Override
	  public final FragmentComponentManager componentManager() {
	    // Double-checked locking: skip the lock when the manager is set, and recheck inside it so
	    // only one manager is made.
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
	   * Creates the component manager. This method can be overridden to return a different
	   * component manager if needed.
	   */
	  public FragmentComponentManager createComponentManager() {
	    // Runs at most once per fragment, from componentManager() with the lock held.
	    return new FragmentComponentManager(this);
	  }

	  /**
	   * Returns the generated component used by this Hilt Fragment.
	   */
	  @Override
	  public final Object generatedComponent() {
	    // Triggers manager creation on first use; inject() casts the result to the injector
	    // interface.
	    return componentManager().generatedComponent();
	  }

	  @CallSuper
	  @MainThread
	  @Override
	  public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // If an earlier attach left a wrapper, its activity has to match the attaching one;
	    // otherwise the state check throws instead of reusing a stale context.
	    ContextWrapper wrappedContext = componentContext;
	    Preconditions.checkState(wrappedContext == null
	        || FragmentComponentManager.findActivity(wrappedContext) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments should not be"
	            + " retained.");
	    // First attach builds the wrapper; a repeat attach to the same activity keeps it and
	    // inject() returns at once.
	    ensureContextWrapper();
	    inject();
	  }

	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Hilt's factory builds the view models it can inject and passes the rest to the
	    // superclass factory.
	    return DefaultViewModelFactories.getFragmentFactory(
	        /*fragment=*/ this,
	        super.getDefaultViewModelProviderFactory());
	  }
}
