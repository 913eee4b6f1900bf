/*
 * Gives the application base a singleton component, built through an ApplicationComponentManager,
 * and injects the application into that component before the base class's own startup runs. The
 * manager, the injected flag and onCreate work together so that injection happens at most once per
 * instance.
 */
package com.dalretia.maas.app;

import androidx.annotation.CallSuper;

import com.dalretia.maas.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        // Builds the component with an ApplicationContextModule that wraps this application, so
        // bindings that need the application context receive this instance.
        return DaggerAppApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this)).build();
      }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public void hiltInternalInject() {
    // The flag turns any repeat call into a no-op.
    if (!injected) {
      injected = true;
      ((AppApplication_GeneratedInjector) generatedComponent()).injectAppApplication(UnsafeCasts.<AppApplication>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when
    // BaseApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
