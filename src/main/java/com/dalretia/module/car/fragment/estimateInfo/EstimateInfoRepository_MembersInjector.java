/*
 * Sets the mApi field of an existing EstimateInfoRepository. injectMembers reads the
 * CarPageApiService provider each time it runs. The static injectMApi takes a ready value instead,
 * which lets EstimateInfoRepository_Factory reuse the same assignment without holding an injector.
 */
package com.dalretia.module.car.fragment.estimateInfo;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EstimateInfoRepository_MembersInjector implements MembersInjector<EstimateInfoRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public EstimateInfoRepository_MembersInjector(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EstimateInfoRepository> create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new EstimateInfoRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EstimateInfoRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository.mApi")
  public static void injectMApi(EstimateInfoRepository instance, CarPageApiService mApi) {
    // Writes the field directly, so mApi must stay visible within this package, and a second call
    // replaces the earlier value.
    instance.mApi = mApi;
  }
}
