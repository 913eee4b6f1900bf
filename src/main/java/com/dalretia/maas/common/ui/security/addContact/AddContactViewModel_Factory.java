/*
 * Dagger factory for AddContactViewModel: get builds it with the no-argument constructor, then
 * fills its repository field from the provider through AddContactViewModel_MembersInjector.
 */
package com.dalretia.maas.common.ui.security.addContact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  /**
   * Queried once per get call to fill the new view model's repository.
   */
  public final Provider<AddContactRepository> repositoryProvider;

  public AddContactViewModel_Factory(Provider<AddContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContactViewModel get() {
    AddContactViewModel instance = newInstance();
    // The repository is set only after construction, so the view model's constructor runs without
    // it.
    AddContactViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddContactViewModel_Factory create(
      Provider<AddContactRepository> repositoryProvider) {
    return new AddContactViewModel_Factory(repositoryProvider);
  }

  public static AddContactViewModel newInstance() {
    return new AddContactViewModel();
  }
}
