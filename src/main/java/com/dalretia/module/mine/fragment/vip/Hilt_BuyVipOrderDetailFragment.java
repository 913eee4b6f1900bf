/*
 * Hooks BuyVipOrderDetailFragment into Hilt dependency injection. Attaching wraps the host
 * context, then casts the fragment's component to BuyVipOrderDetailFragment_GeneratedInjector and
 * injects the subclass once. A lazily created, lock-guarded component manager supplies
 * generatedComponent(), which injection needs. The context returned by getContext() and the
 * inflater used for views are both wrapped through FragmentComponentManager. View models are built
 * by Hilt's fragment factory layered over the default one.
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

public abstract class Hilt_BuyVipOrderDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder{
	  /**
	   * Created on first need by ensureContextWrapper and handed out by getContext(); null before
	   * the fragment has a context, unless the fix is disabled.
	   */
	  public ContextWrapper componentContext;

	  /**
	   * Taken from the host context alongside the wrapper; while false, getContext() reports null
	   * whenever the underlying context is null.
	   */
	  public boolean contextFixDisabled;

	  /**
	   * Volatile so a thread reading it without the lock never sees a partly constructed manager.
	   */
	  public volatile FragmentComponentManager componentManager;
	  
	  public final Object componentManagerLock = new Object();

	  /**
	   * Prevents a second injection, since both attach callbacks call inject().
	   */
	  public boolean injected = false;

	  /**
	   * Builds the wrapper a single time; the stored wrapper is what onAttach(Activity) later
	   * checks against the attaching activity.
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
	    // At this point a plain context exists or the fix is off, and the same wrapper instance is
	    // returned on every call.
	    ensureContextWrapper();
	    return componentContext;
	  }

	  public void inject() {
	    if (!injected) {
	      // Setting the flag first means a re-entrant or repeated call skips injection, and an
	      // injection that throws is not attempted again.
	      injected = true;
	      ((BuyVipOrderDetailFragment_GeneratedInjector) generatedComponent()).injectBuyVipOrderDetailFragment(UnsafeCasts.<BuyVipOrderDetailFragment>unsafeCast(this));
	    }
	  }

	  @CallSuper
	  @Override
	  public void onAttach(Context context) {
	    // The superclass attach must come first so the host context is available when the wrapper
	    // is built and the component is resolved.
	    super.onAttach(context);
	    ensureContextWrapper();
	    inject();
	  }

	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    // Cloning the inflater onto a component-aware wrapper lets views inflated for this
	    // fragment receive injection.
	    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
	    return localInflater
	        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	  }

	  @Override
	  public final FragmentComponentManager componentManager() {
	    // The outer check avoids locking once the manager exists; the inner check ensures only one
	    // thread creates it.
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
	    // Invoked at most once per fragment, from componentManager() under the lock.
	    return new FragmentComponentManager(this);
	  }

	  /**
	   * Returns the generated component used by this Hilt Fragment.
	   */
	  @Override
	  public final Object generatedComponent() {
	    // Creates the manager on first call; inject() casts this component to the injector
	    // interface.
	    return componentManager().generatedComponent();
	  }

	  @CallSuper
	  @MainThread
	  @Override
	  public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // Holds any wrapper from an earlier attach, which must belong to the activity now
	    // attaching; otherwise the state check throws instead of reusing a wrapper tied to another
	    // activity.
	    ContextWrapper wrappedContext = componentContext;
	    Preconditions.checkState(wrappedContext == null
	        || FragmentComponentManager.findActivity(wrappedContext) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments should not be"
	            + " retained.");
	    // On a first attach this creates the wrapper; on a repeated attach to the same activity
	    // the old wrapper is kept and inject() returns immediately.
	    ensureContextWrapper();
	    inject();
	  }

	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Hilt's factory serves view models it can inject and delegates any others to the
	    // superclass factory passed as the fallback.
	    return DefaultViewModelFactories.getFragmentFactory(
	        /*fragment=*/ this,
	        super.getDefaultViewModelProviderFactory());
	  }

}
