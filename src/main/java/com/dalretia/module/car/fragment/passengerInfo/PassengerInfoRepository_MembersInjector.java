/*
 * Assigns the API field of an existing PassengerInfoRepository from a provider. The static setter
 * is the same one PassengerInfoRepository_Factory calls after construction, so both routes write
 * the field identically.
 */
package com.dalretia.module.car.fragment.passengerInfo;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PassengerInfoRepository_MembersInjector implements MembersInjector<PassengerInfoRepository> {
  public final Provider<CarPageApiService> carPageApiProvider;

  public PassengerInfoRepository_MembersInjector(Provider<CarPageApiService> carPageApiProvider) {
    this.carPageApiProvider = carPageApiProvider;
  }

  public static MembersInjector<PassengerInfoRepository> create(
      Provider<CarPageApiService> carPageApiProvider) {
    return new PassengerInfoRepository_MembersInjector(carPageApiProvider);
  }

  @Override
  public void injectMembers(PassengerInfoRepository instance) {
    // Queries the provider on every call, so repeated injection overwrites the field with the
    // provider's latest value.
    injectMApi(instance, carPageApiProvider.get());
  }

  /**
   * The annotation names the field being set. Direct assignment requires the field to remain
   * non-private, in this package and under this name.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository.mApi")
  public static void injectMApi(PassengerInfoRepository instance, CarPageApiService mApi) {
    instance.mApi = mApi;
  }
}
