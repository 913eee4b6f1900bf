/*
 * Ties EquityCenterFragment to a Hilt fragment component. On attach it wraps the host context
 * once, then injects the fragment a single time through the EquityCenterFragment_GeneratedInjector
 * entry point. The component manager is built lazily and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach
 * the same component, and the default ViewModel factory is routed through Hilt.
 */
package com.dalretia.module.mine.fragment.credit;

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

public abstract class Hilt_EquityCenterFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Null until the first ensureContextWrapper call. After that the same wrapper is kept and
    * returned by getContext, even across later attaches.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so the double-checked lock in componentManager never shows another thread a
    * half-built manager.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set together with componentContext and read by getContext. It stays false until the first
    * wrapper is built.
    */
   public boolean fragmentGetContextFixDisabled;
   /**
    * Both onAttach overloads call inject, and AndroidX routes onAttach(Context) into
    * onAttach(Activity), so this flag keeps injection to one run per instance.
    */
   public boolean injected = false;

   /**
    * Runs its body only once. A later call with a different host still keeps the first wrapper,
    * which is what the check in onAttach(Activity) compares against.
    */
   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // When detached and the flag is false, null is returned instead of the cached wrapper. For
      // example, before attach super.getContext() is null and the flag is still false, so the
      // result is null. With the flag true, the old wrapper is returned even after detach.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so a re-entrant call during injection does not inject
         // twice.
         this.injected = true;
         ((EquityCenterFragment_GeneratedInjector)this.generatedComponent()).injectEquityCenterFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapped context lets views inflated for this fragment resolve
      // the fragment's component.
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
      // The first check skips the lock once a manager exists. The second check inside the lock
      // stops two racing threads from each creating one.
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
      // Throws IllegalStateException when a wrapper from an earlier attach points to a different
      // activity, as happens when a retained fragment is re-attached to a new host.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so Hilt-bound ViewModels come from the component and any
      // others fall back to the original factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
