/*
 * Creates ContactListRepository objects for Dagger. get() calls the no-argument constructor and
 * then sets mApi with a service from the held provider via the members injector. No instance is
 * cached; each get() builds a fresh repository.
 */
package com.dalretia.maas.common.ui.security.contactList;

import com.dalretia.maas.common.net.CommonApiService;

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
public final class ContactListRepository_Factory implements Factory<ContactListRepository> {
  public final Provider<CommonApiService> apiProvider;

  public ContactListRepository_Factory(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactListRepository get() {
    ContactListRepository instance = newInstance();
    // mApi is null on the new instance until this injection completes.
    ContactListRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static ContactListRepository_Factory create(Provider<CommonApiService> apiProvider) {
    return new ContactListRepository_Factory(apiProvider);
  }

  public static ContactListRepository newInstance() {
    return new ContactListRepository();
  }
}
