/*
 * Assigns the repository field of an existing ContactListViewModel. injectMembers gets a
 * repository from the provider and forwards it to the static injectRepository.
 * ContactListViewModel_Factory calls that same method right after construction, so the field ends
 * up set the same way on both paths.
 */
package com.dalretia.maas.common.ui.security.contactList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactListViewModel_MembersInjector implements MembersInjector<ContactListViewModel> {
  public final Provider<ContactListRepository> repositoryProvider;

  public ContactListViewModel_MembersInjector(
      Provider<ContactListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ContactListViewModel> create(
      Provider<ContactListRepository> repositoryProvider) {
    return new ContactListViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ContactListViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.contactList.ContactListViewModel.repository")
  public static void injectRepository(ContactListViewModel instance,
      ContactListRepository repository) {
    // A direct field write, so repository cannot be private. A repeated call swaps in the new
    // repository.
    instance.repository = repository;
  }
}
