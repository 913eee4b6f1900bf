/*
 * Assigns the BicycleApiService dependency to BicycleRepairRepository's mApi field. This happens
 * either through injectMembers on an existing instance or through the static injectMApi, which the
 * repository factory also calls.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BicycleRepairRepository_MembersInjector implements MembersInjector<BicycleRepairRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleRepairRepository_MembersInjector(
      Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BicycleRepairRepository> create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleRepairRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BicycleRepairRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation records the target field's full name. injectMApi writes the field directly, so
   * mApi must stay visible to this package and keep this name.
   */
  @InjectedFieldSignature("com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository.mApi")
  public static void injectMApi(BicycleRepairRepository instance, BicycleApiService mApi) {
    instance.mApi = mApi;
  }
}
