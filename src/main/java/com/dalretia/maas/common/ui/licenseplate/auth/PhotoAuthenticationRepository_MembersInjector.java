/*
 * Writes the mApi field of an already constructed PhotoAuthenticationRepository. injectMembers
 * pulls a CommonApiService from the provider each time and forwards it to the static injectMApi.
 * PhotoAuthenticationRepository_Factory also calls injectMApi directly after building a
 * repository. Because the field is written from this class, it must be reachable within the
 * package.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoAuthenticationRepository_MembersInjector implements MembersInjector<PhotoAuthenticationRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public PhotoAuthenticationRepository_MembersInjector(
      Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PhotoAuthenticationRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new PhotoAuthenticationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoAuthenticationRepository instance) {
    // The provider is queried on every call, so injecting one repository twice can leave it with a
    // different service object than before.
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation names the field that this method assigns.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository.mApi")
  public static void injectMApi(PhotoAuthenticationRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
