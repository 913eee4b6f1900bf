/*
 * Builds OrderRepository instances from an OrderApiService provider. The singleton scope in
 * ScopeMetadata is kept by the component holding this factory, not by the factory.
 */
package com.dalretia.module.mine.fragment.order;

import com.dalretia.module.mine.net.OrderApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  public final Provider<OrderApiService> serviceProvider;

  public OrderRepository_Factory(Provider<OrderApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderRepository get() {
    // Each call asks the provider for a service and constructs a new repository; caching happens
    // only in the scoped component.
    return newInstance(serviceProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OrderApiService> serviceProvider) {
    return new OrderRepository_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already has a service construct the repository without going through a
   * provider.
   */
  public static OrderRepository newInstance(OrderApiService service) {
    return new OrderRepository(service);
  }
}
