/*
 * Exposes KeyModule.provide as a factory for the view-model key string. provide passes the
 * module's result through checkNotNullFromProvides, so a null would throw instead of entering the
 * key set. get calls provide on every use, while create always returns the single instance held in
 * InstanceHolder.
 */
package com.dalretia.maas.common.ui.search.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationChooseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder for the only factory instance; it is created when instance() or INSTANCE is first
   * touched.
   */
  public static final class InstanceHolder {
    public static final LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
