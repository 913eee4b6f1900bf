/*
 * Sets the mApi field of an OrderRepository from a ParkApiService provider. injectMembers asks the
 * provider for a service and hands it to the static injectMApi, which OrderRepository_Factory also
 * calls right after construction.
 */
package com.dalretia.module.parking.fragment.order;

import com.dalretia.module.parking.net.ParkApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderRepository_MembersInjector implements MembersInjector<OrderRepository> {
  public final Provider<ParkApiService> apiServiceProvider;

  public OrderRepository_MembersInjector(Provider<ParkApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OrderRepository> create(
      Provider<ParkApiService> apiServiceProvider) {
    return new OrderRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OrderRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.parking.fragment.order.OrderRepository.mApi")
  public static void injectMApi(OrderRepository instance, ParkApiService mApi) {
    // Plain field assignment, so mApi must stay visible from this package; a null service is
    // stored as given.
    instance.mApi = mApi;
  }
}
