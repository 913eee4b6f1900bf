/*
 * Produces ContactListViewModel objects. get() builds the view model with its no-argument
 * constructor and then injects a repository taken from the provider. Every call returns a new view
 * model with a freshly requested repository.
 */
package com.dalretia.maas.common.ui.security.contactList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  public final Provider<ContactListRepository> repositoryProvider;

  public ContactListViewModel_Factory(Provider<ContactListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactListViewModel get() {
    ContactListViewModel instance = newInstance();
    // The view model has no repository until this call, because its constructor receives none.
    ContactListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ContactListViewModel_Factory create(
      Provider<ContactListRepository> repositoryProvider) {
    return new ContactListViewModel_Factory(repositoryProvider);
  }

  public static ContactListViewModel newInstance() {
    return new ContactListViewModel();
  }
}
