/*
 * Builds OrderRepository instances for Dagger. The constructor takes no arguments, and the mApi
 * field is then filled with a ParkApiService from the stored provider through
 * OrderRepository_MembersInjector. create() wraps a provider, and newInstance() makes an empty
 * repository.
 */
package com.dalretia.module.parking.fragment.order;

import com.dalretia.module.parking.net.ParkApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  public final Provider<ParkApiService> apiServiceProvider;

  public OrderRepository_Factory(Provider<ParkApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderRepository get() {
    // Each get() returns a new repository, and the provider is asked for an api service at that
    // moment.
    OrderRepository instance = newInstance();
    OrderRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static OrderRepository_Factory create(Provider<ParkApiService> apiServiceProvider) {
    return new OrderRepository_Factory(apiServiceProvider);
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }
}
