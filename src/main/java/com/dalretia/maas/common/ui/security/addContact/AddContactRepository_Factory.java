/*
 * Dagger factory for AddContactRepository: get constructs it with the no-argument constructor,
 * then fills its mApi field through AddContactRepository_MembersInjector.
 */
package com.dalretia.maas.common.ui.security.addContact;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddContactRepository_Factory implements Factory<AddContactRepository> {
  /**
   * Queried once for each get call.
   */
  public final Provider<CommonApiService> apiServiceProvider;

  public AddContactRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddContactRepository get() {
    AddContactRepository instance = newInstance();
    // The constructor has already run here, so code inside it cannot yet see mApi.
    AddContactRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static AddContactRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new AddContactRepository_Factory(apiServiceProvider);
  }

  public static AddContactRepository newInstance() {
    // No field injection happens here; callers of newInstance must set mApi themselves.
    return new AddContactRepository();
  }
}
