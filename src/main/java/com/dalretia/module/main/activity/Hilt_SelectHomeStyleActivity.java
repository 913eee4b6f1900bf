/*
 * Connects SelectHomeStyleActivity to Hilt's activity component, in the same way as
 * Hilt_MainActivity. A listener registered in the constructor calls inject once the activity's
 * context becomes available during onCreate. inject, generatedComponent and the default view model
 * factory all go through one lazily created component manager.
 */
package com.dalretia.module.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.base.mvvm.vm.BaseViewModel;
import com.dalretia.maas.common.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectHomeStyleActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the manager that componentManager creates under componentLock is seen fully built
   * by every thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SelectHomeStyleActivity() {
    super();
    // Runs in the constructor so the listener is in place before the activity's onCreate makes the
    // context available.
    registerInjectListener();
  }
  
  public void inject() {
    // The injected flag is set first, so any later call returns at once and members are set a
    // single time.
    if (!injected) {
      injected = true;
      ((SelectHomeStyleActivity_GeneratedInjector) generatedComponent()).injectSelectHomeStyleActivity(UnsafeCasts.<SelectHomeStyleActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory wraps the superclass factory, letting Hilt-bound view models be created
    // for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
