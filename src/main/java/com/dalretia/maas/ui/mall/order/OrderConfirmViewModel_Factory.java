/*
 * Builds OrderConfirmViewModel instances for Dagger from two providers, one for MallRepository and
 * one for AddressRepository. create stores both providers. Each get call resolves them and passes
 * the results to newInstance, which calls the constructor directly.
 */
package com.dalretia.maas.ui.mall.order;

import com.dalretia.maas.ui.mall.MallRepository;
import com.dalretia.maas.ui.shipping_address.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmViewModel_Factory implements Factory<OrderConfirmViewModel> {
  /**
   * Resolved anew on every get call, so whether the same repository is returned depends on its
   * binding's scope.
   */
  public final Provider<MallRepository> mallRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public OrderConfirmViewModel_Factory(Provider<MallRepository> mallRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.mallRepositoryProvider = mallRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public OrderConfirmViewModel get() {
    // Arguments are resolved left to right: the mall repository first, then the address
    // repository, in the same order as the constructor parameters.
    return newInstance(mallRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static OrderConfirmViewModel_Factory create(
      Provider<MallRepository> mallRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new OrderConfirmViewModel_Factory(mallRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories. The argument order must match the
   * constructor's.
   */
  public static OrderConfirmViewModel newInstance(MallRepository mallRepository,
      AddressRepository addressRepository) {
    return new OrderConfirmViewModel(mallRepository, addressRepository);
  }
}
