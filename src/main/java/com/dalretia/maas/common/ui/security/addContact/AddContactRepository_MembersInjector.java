/*
 * Fills AddContactRepository's mApi field. injectMembers covers an existing instance, and the
 * static injectMApi is the same write that AddContactRepository_Factory uses after construction.
 */
package com.dalretia.maas.common.ui.security.addContact;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddContactRepository_MembersInjector implements MembersInjector<AddContactRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public AddContactRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AddContactRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new AddContactRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AddContactRepository instance) {
    // Takes one service from the provider for each instance injected.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.addContact.AddContactRepository.mApi")
  public static void injectMApi(AddContactRepository instance, CommonApiService mApi) {
    // Direct field write, so mApi must be visible from this package. The annotation above names
    // that exact field.
    instance.mApi = mApi;
  }
}
