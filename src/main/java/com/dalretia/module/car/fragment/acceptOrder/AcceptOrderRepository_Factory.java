/*
 * Builds an AcceptOrderRepository with its no-argument constructor and then sets its mApi field
 * from the held provider, using the members injector's static setter. No scope is declared, so
 * each get() makes a fresh repository and asks the provider again for a service.
 */
package com.dalretia.module.car.fragment.acceptOrder;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptOrderRepository_Factory implements Factory<AcceptOrderRepository> {
  public final Provider<CarPageApiService> carPageApiServiceProvider;

  public AcceptOrderRepository_Factory(Provider<CarPageApiService> carPageApiServiceProvider) {
    this.carPageApiServiceProvider = carPageApiServiceProvider;
  }

  @Override
  public AcceptOrderRepository get() {
    AcceptOrderRepository instance = newInstance();
    // mApi is still null while the constructor runs, because it is set only here, after
    // newInstance returns.
    AcceptOrderRepository_MembersInjector.injectMApi(instance, carPageApiServiceProvider.get());
    return instance;
  }

  public static AcceptOrderRepository_Factory create(
      Provider<CarPageApiService> carPageApiServiceProvider) {
    return new AcceptOrderRepository_Factory(carPageApiServiceProvider);
  }

  public static AcceptOrderRepository newInstance() {
    return new AcceptOrderRepository();
  }
}
