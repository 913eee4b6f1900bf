/*
 * Dagger Factory that builds an IdentityInformationRepository through its no-argument constructor
 * and then sets its mApi field from the CommonApiService provider, using the members injector. The
 * provider is kept and queried on every get, so each call creates a new repository and asks the
 * provider again.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityInformationRepository_Factory implements Factory<IdentityInformationRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public IdentityInformationRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IdentityInformationRepository get() {
    IdentityInformationRepository instance = newInstance();
    // Field injection runs only after construction, so mApi is still unset while the repository's
    // constructor runs.
    IdentityInformationRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static IdentityInformationRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new IdentityInformationRepository_Factory(apiServiceProvider);
  }

  public static IdentityInformationRepository newInstance() {
    return new IdentityInformationRepository();
  }
}
