/*
 * Builds EstimateInfoRepository objects for the dependency graph. get calls the no-argument
 * constructor first. It then sets mApi through EstimateInfoRepository_MembersInjector, so a
 * repository is never returned before that field is assigned.
 */
package com.dalretia.module.car.fragment.estimateInfo;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimateInfoRepository_Factory implements Factory<EstimateInfoRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public EstimateInfoRepository_Factory(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EstimateInfoRepository get() {
    EstimateInfoRepository instance = newInstance();
    // Asks the provider for a value on every get call, so whether repositories share one
    // CarPageApiService depends on how that provider is bound.
    EstimateInfoRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static EstimateInfoRepository_Factory create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new EstimateInfoRepository_Factory(apiServiceProvider);
  }

  public static EstimateInfoRepository newInstance() {
    return new EstimateInfoRepository();
  }
}
