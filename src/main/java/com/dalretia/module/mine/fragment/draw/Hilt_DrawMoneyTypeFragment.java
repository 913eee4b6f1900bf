/*
 * Connects DrawMoneyTypeFragment to a Hilt fragment component. On attach it builds one wrapped
 * context, then injects the fragment once through DrawMoneyTypeFragment_GeneratedInjector. A
 * single lazily created component manager backs both generatedComponent and inject. Contexts
 * handed out by getContext and the layout inflater are wrapped so they resolve the same component,
 * and the default ViewModel factory is passed through Hilt.
 */
package com.dalretia.module.mine.fragment.draw;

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

public abstract class Hilt_DrawMoneyTypeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Null before the first ensureContextWrapper call. Afterwards it is never replaced.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so threads reading outside the lock in componentManager see a completely constructed
    * manager.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean fragmentGetContextFixDisabled;
   /**
    * Prevents the second inject that follows when onAttach(Context) leads into onAttach(Activity).
    */
   public boolean injected = false;

   /**
    * Only the first call builds a wrapper. Later hosts are not rewrapped, and onAttach(Activity)
    * rejects a different activity.
    */
   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // If super.getContext() is null and the fix flag is false, null is returned. This always
      // holds before the first attach, because the flag starts false. With the flag true, the old
      // wrapper comes back after detach.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   public void inject() {
      if (!this.injected) {
         // Set ahead of the injector call, so re-entry during injection is a no-op.
         this.injected = true;
         ((DrawMoneyTypeFragment_GeneratedInjector)this.generatedComponent())
            .injectDrawMoneyTypeFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      // The superclass attach runs first so super.getContext() is set when the wrapper is created.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the wrapped context and so can find this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Skips the lock once the manager exists. The recheck under the lock ensures only one
      // manager is ever created.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Throws IllegalStateException when a previous wrapper's activity differs from the one now
      // attaching, such as a retained fragment moved to a new activity.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to the superclass factory for ViewModels that Hilt does not bind.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
