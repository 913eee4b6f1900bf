/*
 * Wraps KeyModule.provide as a Dagger Factory for the RecommendStopViewModel key. get and the
 * static provide return the same string and throw if it is null. create always returns the single
 * instance held in InstanceHolder.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendStopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created on first access to create.
   */
  public static final class InstanceHolder {
    public static final RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
