/*
 * Sets the mApi field of an existing EInformationRepository to a HomepageApiService. injectMembers
 * takes the service from the stored provider on each call. The static injectMApi takes the service
 * directly, which lets EInformationRepository_Factory use it without an injector object. The field
 * is written directly, so it must stay non-private and visible from this package.
 */
package com.dalretia.module.home.fragment.eInformation;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EInformationRepository_MembersInjector implements MembersInjector<EInformationRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public EInformationRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<EInformationRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new EInformationRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(EInformationRepository instance) {
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  /**
   * The annotation records which field this method writes; a second call overwrites the earlier
   * value.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.eInformation.EInformationRepository.mApi")
  public static void injectMApi(EInformationRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
