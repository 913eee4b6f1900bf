/*
 * Field injector for IdentityInformationRepository that writes a CommonApiService into its mApi
 * field. injectMembers pulls a value from the provider on each call. The static injectMApi is also
 * called directly by the repository factory right after it constructs an instance.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IdentityInformationRepository_MembersInjector implements MembersInjector<IdentityInformationRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public IdentityInformationRepository_MembersInjector(
      Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<IdentityInformationRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new IdentityInformationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(IdentityInformationRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; it must agree with the repository's
   * field name.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository.mApi")
  public static void injectMApi(IdentityInformationRepository instance, CommonApiService mApi) {
    // A direct field assignment, so mApi must be non-final and visible from this package.
    instance.mApi = mApi;
  }
}
