/*
 * Builds AddressRepository objects for the dependency graph from a CustomerApiService provider:
 * create stores the provider, and get pulls a service and passes it to newInstance. The singleton
 * scope is recorded here only as metadata, so each get call builds a new repository and any
 * caching belongs to the component.
 */
package com.dalretia.maas.ui.shipping_address;

import com.dalretia.maas.common.net.CustomerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddressRepository_Factory implements Factory<AddressRepository> {
  public final Provider<CustomerApiService> customerApiServiceProvider;

  public AddressRepository_Factory(Provider<CustomerApiService> customerApiServiceProvider) {
    this.customerApiServiceProvider = customerApiServiceProvider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(customerApiServiceProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<CustomerApiService> customerApiServiceProvider) {
    return new AddressRepository_Factory(customerApiServiceProvider);
  }

  /**
   * Also usable directly with a ready service, bypassing the provider.
   */
  public static AddressRepository newInstance(CustomerApiService customerApiService) {
    return new AddressRepository(customerApiService);
  }
}
