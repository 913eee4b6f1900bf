/*
 * Fills the mApi field of a constructed ContactListRepository. injectMembers takes a
 * CommonApiService from the provider and passes it to the static injectMApi.
 * ContactListRepository_Factory calls that same method directly, so both construction paths set
 * the field the same way.
 */
package com.dalretia.maas.common.ui.security.contactList;

import com.dalretia.maas.common.net.CommonApiService;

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
public final class ContactListRepository_MembersInjector implements MembersInjector<ContactListRepository> {
  public final Provider<CommonApiService> apiProvider;

  public ContactListRepository_MembersInjector(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContactListRepository> create(
      Provider<CommonApiService> apiProvider) {
    return new ContactListRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ContactListRepository instance) {
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.contactList.ContactListRepository.mApi")
  public static void injectMApi(ContactListRepository instance, CommonApiService mApi) {
    // Writes the field directly, so mApi must be visible in this package. Repeating the call
    // overwrites the previous service.
    instance.mApi = mApi;
  }
}
