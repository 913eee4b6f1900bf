/*
 * Builds a CallPoliceRepository with its no-argument constructor, then sets mApi and mCommonApi
 * from their two providers using the members injector's static setters. Nothing is scoped, so each
 * get() returns a new repository and calls both providers again.
 */
package com.dalretia.module.car.fragment.callPolice;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallPoliceRepository_Factory implements Factory<CallPoliceRepository> {
  public final Provider<CarPageApiService> carPageApiServiceProvider;

  public final Provider<CommonApiService> commonApiServiceProvider;

  public CallPoliceRepository_Factory(Provider<CarPageApiService> carPageApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    this.carPageApiServiceProvider = carPageApiServiceProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  @Override
  public CallPoliceRepository get() {
    CallPoliceRepository instance = newInstance();
    // Both fields are still null inside the constructor. mApi is set before mCommonApi, and if the
    // second provider throws, the half-filled repository is dropped and never returned.
    CallPoliceRepository_MembersInjector.injectMApi(instance, carPageApiServiceProvider.get());
    CallPoliceRepository_MembersInjector.injectMCommonApi(instance, commonApiServiceProvider.get());
    return instance;
  }

  public static CallPoliceRepository_Factory create(
      Provider<CarPageApiService> carPageApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    return new CallPoliceRepository_Factory(carPageApiServiceProvider, commonApiServiceProvider);
  }

  public static CallPoliceRepository newInstance() {
    return new CallPoliceRepository();
  }
}
