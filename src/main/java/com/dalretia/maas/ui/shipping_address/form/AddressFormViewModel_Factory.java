/*
 * Builds AddressFormViewModel instances for the dependency graph: create only stores an
 * AddressRepository provider, and get resolves the repository on each call and hands it to
 * newInstance. No scope is recorded, so every get call yields a new view model.
 */
package com.dalretia.maas.ui.shipping_address.form;

import com.dalretia.maas.ui.shipping_address.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressFormViewModel_Factory implements Factory<AddressFormViewModel> {
  public final Provider<AddressRepository> repositoryProvider;

  public AddressFormViewModel_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressFormViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddressFormViewModel_Factory create(
      Provider<AddressRepository> repositoryProvider) {
    return new AddressFormViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly.
   */
  public static AddressFormViewModel newInstance(AddressRepository repository) {
    return new AddressFormViewModel(repository);
  }
}
