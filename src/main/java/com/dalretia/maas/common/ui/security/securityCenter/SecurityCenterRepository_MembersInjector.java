/*
 * Fills the mApi field of a SecurityCenterRepository that already exists. injectMembers pulls a
 * CommonApiService from the provider on every call and delegates to the static injectMApi. The
 * repository factory calls injectMApi directly with its own provider value.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SecurityCenterRepository_MembersInjector implements MembersInjector<SecurityCenterRepository> {
  public final Provider<CommonApiService> apiProvider;

  public SecurityCenterRepository_MembersInjector(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SecurityCenterRepository> create(
      Provider<CommonApiService> apiProvider) {
    return new SecurityCenterRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SecurityCenterRepository instance) {
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository.mApi")
  public static void injectMApi(SecurityCenterRepository instance, CommonApiService mApi) {
    // Plain field assignment: a null service is stored as given, and a repeated call overwrites
    // the earlier value.
    instance.mApi = mApi;
  }
}
