/*
 * Exposes CommonSearchViewModel_HiltModules.KeyModule.provide as a factory for the key string.
 * provide checks the module's result with checkNotNullFromProvides, so a null key would throw
 * rather than be added. get delegates to provide each time, and create returns the one instance
 * stored in InstanceHolder.
 */
package com.dalretia.maas.common.ui.search.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeps the only factory instance, created by the JVM on first access to this holder.
   */
  public static final class InstanceHolder {
    public static final CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
