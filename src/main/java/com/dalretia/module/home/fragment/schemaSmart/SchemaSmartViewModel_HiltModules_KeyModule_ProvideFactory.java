/*
 * Dagger Factory around KeyModule.provide for the SchemaSmartViewModel key. get and the static
 * provide return that string and throw if it is null. create shares one instance.
 */
package com.dalretia.module.home.fragment.schemaSmart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SchemaSmartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built only on first use of create.
   */
  public static final class InstanceHolder {
    public static final SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
