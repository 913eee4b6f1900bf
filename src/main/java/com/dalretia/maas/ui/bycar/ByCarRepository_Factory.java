/*
 * Dagger factory for ByCarRepository, which depends on three network services: the core, customer
 * and provide API services. create stores one provider per service. Each get asks every provider
 * for its current instance and passes the three to newInstance, which calls the ByCarRepository
 * constructor directly.
 */
package com.dalretia.maas.ui.bycar;

import com.dalretia.maas.common.net.CoreApiService;
import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.maas.common.net.ProvideApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata, because get itself builds a new
 * repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ByCarRepository_Factory implements Factory<ByCarRepository> {
  public final Provider<CoreApiService> coreApiServiceProvider;

  public final Provider<CustomerApiService> customerApiServiceProvider;

  public final Provider<ProvideApiService> provideApiServiceProvider;

  public ByCarRepository_Factory(Provider<CoreApiService> coreApiServiceProvider,
      Provider<CustomerApiService> customerApiServiceProvider,
      Provider<ProvideApiService> provideApiServiceProvider) {
    this.coreApiServiceProvider = coreApiServiceProvider;
    this.customerApiServiceProvider = customerApiServiceProvider;
    this.provideApiServiceProvider = provideApiServiceProvider;
  }

  @Override
  public ByCarRepository get() {
    // The argument order must match newInstance and the constructor: core service first, then
    // customer, then provide.
    return newInstance(coreApiServiceProvider.get(), customerApiServiceProvider.get(), provideApiServiceProvider.get());
  }

  public static ByCarRepository_Factory create(Provider<CoreApiService> coreApiServiceProvider,
      Provider<CustomerApiService> customerApiServiceProvider,
      Provider<ProvideApiService> provideApiServiceProvider) {
    return new ByCarRepository_Factory(coreApiServiceProvider, customerApiServiceProvider, provideApiServiceProvider);
  }

  /**
   * Takes already resolved services instead of providers, so a repository can be built without
   * going through a factory instance.
   */
  public static ByCarRepository newInstance(CoreApiService coreApiService,
      CustomerApiService customerApiService, ProvideApiService provideApiService) {
    return new ByCarRepository(coreApiService, customerApiService, provideApiService);
  }
}
