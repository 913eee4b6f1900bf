/*
 * Adds Hilt dependency injection to BaseActivity. The constructor registers a context-available
 * listener that calls inject. inject gets the component from a lazily created
 * ActivityComponentManager, casts it to the BaseFragmentActivity injector and injects this
 * instance. The ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.dalretia.maas.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.base.mvvm.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseFragmentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  /**
   * Guards inject so that the injector runs at most once per activity instance, even if the
   * context listener fires more than once.
   */
  public boolean injected = false;
  public Hilt_BaseFragmentActivity() {
    super();
    addContextListener();
  }

  public final void addContextListener() {
    // Registered in the constructor so that injection runs as soon as a context becomes available,
    // before subclasses can use their injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseFragmentActivity_GeneratedInjector) generatedComponent())
            .injectBaseFragmentActivity(
                UnsafeCasts.<BaseFragmentActivity>unsafeCast(this)
    );    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field allows a lock-free read once it is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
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
    // Wraps the superclass factory so that Hilt creates the view models it knows about, while
    // other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
