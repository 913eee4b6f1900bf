/*
 * Fills the mApi and mCommonApi fields of an existing CallPoliceRepository. injectMembers asks
 * each provider once per call, in field order, and passes the results to the static setters. The
 * repository factory also calls those setters, so both construction paths assign the fields the
 * same way.
 */
package com.dalretia.module.car.fragment.callPolice;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallPoliceRepository_MembersInjector implements MembersInjector<CallPoliceRepository> {
  public final Provider<CarPageApiService> carPageApiServiceProvider;

  public final Provider<CommonApiService> commonApiServiceProvider;

  public CallPoliceRepository_MembersInjector(Provider<CarPageApiService> carPageApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    this.carPageApiServiceProvider = carPageApiServiceProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<CallPoliceRepository> create(
      Provider<CarPageApiService> carPageApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    return new CallPoliceRepository_MembersInjector(carPageApiServiceProvider, commonApiServiceProvider);
  }

  @Override
  public void injectMembers(CallPoliceRepository instance) {
    // This runs first, so if the CarPageApiService provider throws, mCommonApi is left untouched.
    injectMApi(instance, carPageApiServiceProvider.get());
    injectMCommonApi(instance, commonApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.callPolice.CallPoliceRepository.mApi")
  public static void injectMApi(CallPoliceRepository instance, CarPageApiService mApi) {
    instance.mApi = mApi;
  }

  /**
   * Like injectMApi, this writes the field directly, so mCommonApi must be non-private; the
   * annotation records the field's full name.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.callPolice.CallPoliceRepository.mCommonApi")
  public static void injectMCommonApi(CallPoliceRepository instance, CommonApiService mCommonApi) {
    instance.mCommonApi = mCommonApi;
  }
}
