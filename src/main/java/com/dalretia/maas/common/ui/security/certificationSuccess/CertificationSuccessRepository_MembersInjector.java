/*
 * Fills the mApi field of an already-built CertificationSuccessRepository with a CommonApiService.
 * injectMembers pulls a service from the provider and hands it to the static injectMApi. The
 * repository factory calls that same static method directly, so both paths set the field the same
 * way.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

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
public final class CertificationSuccessRepository_MembersInjector implements MembersInjector<CertificationSuccessRepository> {
  public final Provider<CommonApiService> apiProvider;

  public CertificationSuccessRepository_MembersInjector(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CertificationSuccessRepository> create(
      Provider<CommonApiService> apiProvider) {
    return new CertificationSuccessRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CertificationSuccessRepository instance) {
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository.mApi")
  public static void injectMApi(CertificationSuccessRepository instance, CommonApiService mApi) {
    // A direct field write, so mApi cannot be private. A second call replaces any earlier value.
    instance.mApi = mApi;
  }
}
