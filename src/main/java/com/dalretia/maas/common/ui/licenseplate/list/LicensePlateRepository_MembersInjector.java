/*
 * Sets the @Inject field mApi of LicensePlateRepository. injectMembers takes a CommonApiService
 * from its provider and hands it to the static injectMApi, which LicensePlateRepository_Factory
 * also calls right after construction. The provider is asked again on every injectMembers call.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LicensePlateRepository_MembersInjector implements MembersInjector<LicensePlateRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public LicensePlateRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LicensePlateRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new LicensePlateRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LicensePlateRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository.mApi")
  public static void injectMApi(LicensePlateRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
