/*
 * Factory for the KeyModule class-name string. create() always returns one shared instance, held
 * in a static holder class that is loaded on first use. provide() passes the module's value
 * through a null check before returning it.
 */
package com.dalretia.module.car.fragment.waitReceive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(WaitReceiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when getInstance is first called, which delays building the
   * single instance until then.
   */
  public static final class InstanceHolder {
    public static final WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
