/*
 * Dagger factory that supplies the light-rail view-model key string from KeyModule; it holds no
 * state, so one shared instance serves every create() call.
 */
package com.dalretia.module.home.fragment.schemaLightRail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Calls the module method directly and throws instead of letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(SchemaLightRailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built by the class loader on first use of InstanceHolder.
     */
    public static final SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
