/*
 * Builds a BusRepository for Dagger. get() takes a BusPageApiService from serviceProvider on each
 * call and passes it to newInstance, so each call yields a new repository; the empty ScopeMetadata
 * marks the binding as unscoped.
 */
package com.dalretia.module.bus.fragment;

import com.dalretia.module.bus.net.BusPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusRepository_Factory implements Factory<BusRepository> {
  public final Provider<BusPageApiService> serviceProvider;

  public BusRepository_Factory(Provider<BusPageApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BusRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static BusRepository_Factory create(Provider<BusPageApiService> serviceProvider) {
    return new BusRepository_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without going through a
   * provider.
   */
  public static BusRepository newInstance(BusPageApiService service) {
    return new BusRepository(service);
  }
}
