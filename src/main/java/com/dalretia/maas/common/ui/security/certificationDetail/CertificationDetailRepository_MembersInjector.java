/*
 * Fills CertificationDetailRepository.mApi with a CommonApiService. injectMembers takes one value
 * from the stored provider and passes it to the static injectMApi.
 * CertificationDetailRepository_Factory calls that same static method directly after construction,
 * so both paths set the field identically.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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
    "rawtypes"
})
public final class CertificationDetailRepository_MembersInjector implements MembersInjector<CertificationDetailRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CertificationDetailRepository_MembersInjector(
      Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CertificationDetailRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CertificationDetailRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CertificationDetailRepository instance) {
    // Each call asks the provider again. Whether that yields a new service or a shared one depends
    // on how CommonApiService is scoped.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository.mApi")
  public static void injectMApi(CertificationDetailRepository instance, CommonApiService mApi) {
    // The field is written directly, so mApi must remain non-private and within this package's
    // reach.
    instance.mApi = mApi;
  }
}
