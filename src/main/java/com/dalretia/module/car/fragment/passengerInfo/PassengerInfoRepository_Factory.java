/*
 * Creates a PassengerInfoRepository through its no-argument constructor, then sets its single API
 * field from the stored provider. Each get call yields a new repository instance.
 */
package com.dalretia.module.car.fragment.passengerInfo;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassengerInfoRepository_Factory implements Factory<PassengerInfoRepository> {
  public final Provider<CarPageApiService> carPageApiProvider;

  public PassengerInfoRepository_Factory(Provider<CarPageApiService> carPageApiProvider) {
    this.carPageApiProvider = carPageApiProvider;
  }

  @Override
  public PassengerInfoRepository get() {
    PassengerInfoRepository instance = newInstance();
    // The API field is null between construction and this call. Code that reads it from the
    // constructor would see null.
    PassengerInfoRepository_MembersInjector.injectMApi(instance, carPageApiProvider.get());
    return instance;
  }

  public static PassengerInfoRepository_Factory create(
      Provider<CarPageApiService> carPageApiProvider) {
    // Only keeps the provider; it is first called in get.
    return new PassengerInfoRepository_Factory(carPageApiProvider);
  }

  public static PassengerInfoRepository newInstance() {
    return new PassengerInfoRepository();
  }
}
