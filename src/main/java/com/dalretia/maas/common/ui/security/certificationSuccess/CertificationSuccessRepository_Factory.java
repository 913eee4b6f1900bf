/*
 * Builds CertificationSuccessRepository instances for Dagger. get() creates a bare repository with
 * its no-argument constructor, then sets its mApi field from the held provider through the members
 * injector. Each get() call makes a new repository and a new provider lookup; the factory caches
 * nothing itself.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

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
public final class CertificationSuccessRepository_Factory implements Factory<CertificationSuccessRepository> {
  public final Provider<CommonApiService> apiProvider;

  public CertificationSuccessRepository_Factory(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CertificationSuccessRepository get() {
    CertificationSuccessRepository instance = newInstance();
    // The field is set after construction, so mApi stays unset until this line runs.
    CertificationSuccessRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static CertificationSuccessRepository_Factory create(
      Provider<CommonApiService> apiProvider) {
    return new CertificationSuccessRepository_Factory(apiProvider);
  }

  public static CertificationSuccessRepository newInstance() {
    return new CertificationSuccessRepository();
  }
}
