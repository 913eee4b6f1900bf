/*
 * Supplies the SchemaCyclingViewModel key string to Hilt's view-model key set through one shared
 * factory. get and the static provide both call
 * SchemaCyclingViewModel_HiltModules.KeyModule.provide and check the result for null.
 */
package com.dalretia.module.home.fragment.schemaCycling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null returned by KeyModule.provide raises an exception here instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(SchemaCyclingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance, created on first access to this nested class and shared by
   * every call to create.
   */
  public static final class InstanceHolder {
    public static final SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
