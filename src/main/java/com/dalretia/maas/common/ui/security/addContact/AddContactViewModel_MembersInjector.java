/*
 * Fills AddContactViewModel's repository field. injectMembers covers an existing instance, and the
 * static injectRepository is also called by AddContactViewModel_Factory right after construction.
 */
package com.dalretia.maas.common.ui.security.addContact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddContactViewModel_MembersInjector implements MembersInjector<AddContactViewModel> {
  /**
   * Supplies the repository. It is queried once for each instance injected.
   */
  public final Provider<AddContactRepository> repositoryProvider;

  public AddContactViewModel_MembersInjector(
      Provider<AddContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddContactViewModel> create(
      Provider<AddContactRepository> repositoryProvider) {
    return new AddContactViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddContactViewModel instance) {
    // Gets a repository from the provider and assigns it through the same static method the
    // factory uses.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.addContact.AddContactViewModel.repository")
  public static void injectRepository(AddContactViewModel instance,
      AddContactRepository repository) {
    // Direct field write, so repository must be visible from this package.
    instance.repository = repository;
  }
}
