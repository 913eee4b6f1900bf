/*
 * Sets the mApi field of an existing AcceptOrderRepository from a CarPageApiService provider.
 * injectMembers takes one service from the provider per call and hands it to the static
 * injectMApi. The repository factory also calls injectMApi directly, so both paths write the field
 * the same way.
 */
package com.dalretia.module.car.fragment.acceptOrder;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AcceptOrderRepository_MembersInjector implements MembersInjector<AcceptOrderRepository> {
  public final Provider<CarPageApiService> carPageApiServiceProvider;

  public AcceptOrderRepository_MembersInjector(
      Provider<CarPageApiService> carPageApiServiceProvider) {
    this.carPageApiServiceProvider = carPageApiServiceProvider;
  }

  public static MembersInjector<AcceptOrderRepository> create(
      Provider<CarPageApiService> carPageApiServiceProvider) {
    return new AcceptOrderRepository_MembersInjector(carPageApiServiceProvider);
  }

  @Override
  public void injectMembers(AcceptOrderRepository instance) {
    injectMApi(instance, carPageApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so mApi must stay visible to this package; the annotation names the
   * exact field this setter targets.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository.mApi")
  public static void injectMApi(AcceptOrderRepository instance, CarPageApiService mApi) {
    instance.mApi = mApi;
  }
}
