/*
 * Builds PhotoAuthenticationRepository objects for Dagger. get() calls the no-argument
 * constructor, then assigns mApi through PhotoAuthenticationRepository_MembersInjector using a
 * CommonApiService from the stored provider. No scope is recorded here, so each get() creates
 * another repository.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoAuthenticationRepository_Factory implements Factory<PhotoAuthenticationRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public PhotoAuthenticationRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PhotoAuthenticationRepository get() {
    PhotoAuthenticationRepository instance = newInstance();
    // mApi is assigned only after the constructor finishes, so the constructor must not depend on
    // it.
    PhotoAuthenticationRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static PhotoAuthenticationRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new PhotoAuthenticationRepository_Factory(apiServiceProvider);
  }

  /**
   * Performs no injection: a repository made only this way keeps mApi unset until someone calls
   * injectMApi.
   */
  public static PhotoAuthenticationRepository newInstance() {
    return new PhotoAuthenticationRepository();
  }
}
