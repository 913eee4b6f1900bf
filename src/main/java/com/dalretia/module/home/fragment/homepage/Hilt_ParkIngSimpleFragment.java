/*
 * Hilt base for a map fragment. On attach it wraps the host context in a fragment-bound context
 * wrapper, then injects the fragment once through a fragment component manager that is built
 * lazily and reused by later lookups. Both onAttach overloads and getContext go through
 * ensureContextWrapper, so the wrapper exists before injection needs it. onGetLayoutInflater hands
 * out an inflater tied to this fragment, and view models come from a Hilt-aware factory.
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

public abstract class Hilt_ParkIngSimpleFragment<VB extends ViewBinding, VM extends BaseViewModel>
	extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {
	
	/**
	 * Stays null until the first attach, then is kept for the rest of the fragment's life.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Read from the host context at the moment the wrapper is made, and never updated afterwards.
	 */
	public boolean fragmentGetContextFixDisabled;
	/**
	 * volatile so that the double-checked lazy build in componentManager publishes a fully
	 * constructed manager to other threads.
	 */
	public volatile FragmentComponentManager componentManagerInstance;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_ParkIngSimpleFragment() {
	}
	
	/**
	 * Only the first call does any work; later calls keep the wrapper built from the first host
	 * context.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		
	}
	
	@Override
	public Context getContext() {
		// With no host context, null is returned unless the flag is set; if it is set, the stored
		// wrapper is returned instead.
		if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
			return null;
		} else {
			this.ensureContextWrapper();
			return this.contextWrapper;
		}
	}
	
	public void inject() {
		// The flag is set before injecting, so that when both onAttach overloads run, the fragment
		// is not injected twice.
		if (!this.injected) {
			this.injected = true;
			((ParkIngSimpleFragment_GeneratedInjector) this.generatedComponent()).injectParkIngSimpleFragment((ParkIngSimpleFragment) UnsafeCasts.unsafeCast(this));
		}
		
	}
	
	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		this.inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// cloneInContext keeps the inflater's settings but swaps in a context tied to this
		// fragment, so views inflated through it can reach fragment bindings.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		if (this.componentManagerInstance == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = this.createComponentManager();
				}
			}
		}
		
		return this.componentManagerInstance;
	}
	
	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedActivity = this.contextWrapper;
		// Fails when a wrapper already exists for a different activity, which means this same
		// fragment instance was attached to a new host.
		Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureContextWrapper();
		this.inject();
	}
	
	/**
	 * Called by componentManager, under the lock, only while no manager exists yet.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	
	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that view models registered with Hilt get their bindings,
		// while other view models still come from the default factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
