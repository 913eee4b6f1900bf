/*
 * Builds AddressViewModel instances for Dagger. Each get call takes an AddressRepository from the
 * stored provider and hands it to the constructor through newInstance.
 */
package com.dalretia.maas.ui.shipping_address.list;

import com.dalretia.maas.ui.shipping_address.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  public final Provider<AddressRepository> repositoryProvider;

  public AddressViewModel_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // The repository is fetched again on every call rather than kept here, so whether view models
    // share one repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<AddressRepository> repositoryProvider) {
    return new AddressViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance needs no provider, so it can build a view model from a repository already in hand.
   */
  public static AddressViewModel newInstance(AddressRepository repository) {
    return new AddressViewModel(repository);
  }
}
