/*
 * Fills the mApi field of an existing InformationRepository with a HomepageApiService.
 * injectMembers() takes a fresh value from the provider each time it runs. The static injectMApi()
 * takes the value directly, which lets InformationRepository_Factory use it right after
 * constructing an instance.
 */
package com.dalretia.module.home.fragment.information;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InformationRepository_MembersInjector implements MembersInjector<InformationRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public InformationRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<InformationRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new InformationRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(InformationRepository instance) {
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  /**
   * A plain field assignment: it replaces any value already set, and a null argument is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.information.InformationRepository.mApi")
  public static void injectMApi(InformationRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
