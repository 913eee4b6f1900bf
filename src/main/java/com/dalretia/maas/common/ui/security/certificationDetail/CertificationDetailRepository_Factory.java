/*
 * Builds CertificationDetailRepository for Dagger. get() calls the no-argument constructor, then
 * sets mApi through the members injector's static helper using one value from the CommonApiService
 * provider. Each get() call returns a new repository and asks the provider once.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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
public final class CertificationDetailRepository_Factory implements Factory<CertificationDetailRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CertificationDetailRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CertificationDetailRepository get() {
    CertificationDetailRepository instance = newInstance();
    // Injection runs after construction, so mApi is still unset while the constructor executes.
    // Code in the constructor must not rely on it.
    CertificationDetailRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CertificationDetailRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CertificationDetailRepository_Factory(apiServiceProvider);
  }

  public static CertificationDetailRepository newInstance() {
    return new CertificationDetailRepository();
  }
}
