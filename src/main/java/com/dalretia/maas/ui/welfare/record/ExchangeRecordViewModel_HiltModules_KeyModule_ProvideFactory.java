/*
 * Dagger factory for the KeyModule string. It has no dependencies, so one shared instance serves
 * every create call, and each get returns the string from KeyModule.provide.
 */
package com.dalretia.maas.ui.welfare.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, since a non-nullable
    // @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(ExchangeRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the singleton when create first touches it, not when the outer
   * factory class loads.
   */
  public static final class InstanceHolder {
    public static final ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
