/*
 * Dagger factory for the net-car view-model key string; it is stateless, so create() hands out the
 * one instance held by InstanceHolder.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails fast on a null result rather than adding null to
    // the key set.
    return Preconditions.checkNotNullFromProvides(SchemaNetCarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised by the class loader the first time InstanceHolder is used.
     */
    public static final SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
