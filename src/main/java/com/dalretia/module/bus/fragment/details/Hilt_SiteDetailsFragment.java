/*
 * Adds Hilt field injection for SiteDetailsFragment on top of BaseMapFragment. On attach, the host
 * context is wrapped in a component-aware ContextWrapper. The fragment then gets its component
 * from a lazily created FragmentComponentManager and injects itself once through
 * SiteDetailsFragment_GeneratedInjector. getContext returns that wrapper, inflaters are cloned
 * around a wrapper, and ViewModel creation goes through Hilt's default factory.
 */
package com.dalretia.module.bus.fragment.details;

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

public abstract class Hilt_SiteDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMapFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built from the host context on the first attach or getContext call and never reset here, so
     * a later attach keeps the first wrapper.
     */
    public ContextWrapper componentContext;

    //dagger.hilt.internal.GeneratedComponentManagerHolder 注入帮助组件
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in componentManager, so only one manager is ever built.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector is called, so the two onAttach overloads, which both call
     * inject, inject fields once.
     */
    public boolean injected = false;

    //初始化 注入上下文 ,填充 componentContext
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Defaults to false until initializeComponentContext runs; while false, a detached fragment's
     * getContext returns null.
     */
    public boolean fragmentGetContextFixDisabled;

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled reports null rather than a stale wrapper; with
        // the fix disabled, a wrapper built earlier keeps being returned.
        if(super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
        }

    //用于注入 目标类
    public void inject() {

        if (!injected) {
            injected = true;
            ((SiteDetailsFragment_GeneratedInjector) generatedComponent())
                    .injectSiteDetailsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context){

        // Calling the superclass first makes the host context available before the wrapper is
        // built from it.
        super.onAttach(context);


        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapped for it rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    //双重检查加锁，懒加载创建组件管理器
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    //校验 Fragment 没有以不同的 Context 重复附加
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when an earlier wrapper resolves to another Activity, meaning the instance was
        // kept and reattached elsewhere; a first attach passes since the wrapper is still null.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


}
