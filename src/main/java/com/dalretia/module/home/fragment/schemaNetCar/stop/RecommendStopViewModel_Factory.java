/*
 * Dagger factory for RecommendStopViewModel, which has no dependencies. get builds a new instance
 * on every call through newInstance. create returns one shared factory.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendStopViewModel_Factory implements Factory<RecommendStopViewModel> {
  @Override
  public RecommendStopViewModel get() {
    return newInstance();
  }

  public static RecommendStopViewModel_Factory create() {
    return RecommendStopViewModel_Factory.InstanceHolder.INSTANCE;
  }

  public static RecommendStopViewModel newInstance() {
    return new RecommendStopViewModel();
  }

  /**
   * Loaded only when create first runs.
   */
  public static final class InstanceHolder {
    public static final RecommendStopViewModel_Factory INSTANCE = new RecommendStopViewModel_Factory();
  }
}
