/*
 * Builds ApplyAuthRepository objects for Dagger. get() first calls the no-argument constructor,
 * then sets the mApi field through ApplyAuthRepository_MembersInjector with a CommonApiService
 * taken from the stored provider. No scope is recorded, so each get() returns a new repository.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyAuthRepository_Factory implements Factory<ApplyAuthRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public ApplyAuthRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplyAuthRepository get() {
    ApplyAuthRepository instance = newInstance();
    // Injection happens only after construction, so the repository's constructor cannot rely on
    // mApi having been set.
    ApplyAuthRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static ApplyAuthRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new ApplyAuthRepository_Factory(apiServiceProvider);
  }

  /**
   * Does no injection: a repository obtained only through newInstance has its mApi field unset.
   */
  public static ApplyAuthRepository newInstance() {
    return new ApplyAuthRepository();
  }
}
