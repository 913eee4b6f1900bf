/*
 * Supplies KeyModule's class-name string as a stateless Dagger Factory. get and provide both call
 * KeyModule.provide, and create always returns the single holder instance.
 */
package com.dalretia.maas.ui.welfare.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the provides method yields null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ExchangeHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialised, on the first create call, and
   * the JVM guarantees that happens once.
   */
  public static final class InstanceHolder {
    public static final ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
