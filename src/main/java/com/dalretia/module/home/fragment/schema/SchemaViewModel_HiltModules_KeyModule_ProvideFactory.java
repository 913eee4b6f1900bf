/*
 * Supplies the SchemaViewModel key string to Hilt's view-model key set through one shared factory
 * instance. Both get and the static provide delegate to
 * SchemaViewModel_HiltModules.KeyModule.provide, and the result is checked for null before it is
 * returned.
 */
package com.dalretia.module.home.fragment.schema;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide raises an exception here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(SchemaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance that create hands out, so every caller shares it.
   */
  public static final class InstanceHolder {
    public static final SchemaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SchemaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
