/*
 * Sets the mApi field of an EInformationListRepository that already exists, using a
 * HomepageApiService provider. injectMembers reads the provider on each call and hands the result
 * to the static injectMApi. EInformationListRepository_Factory also calls injectMApi directly,
 * right after construction. Because the field is written directly from this class, mApi cannot be
 * private in the repository.
 */
package com.dalretia.module.home.fragment.eInformation.list;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EInformationListRepository_MembersInjector implements MembersInjector<EInformationListRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public EInformationListRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<EInformationListRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new EInformationListRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(EInformationListRepository instance) {
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  /**
   * The string names the target field by its full path. It has to match the repository's actual
   * field. The assignment below replaces any earlier value and stores a null argument without a
   * check.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository.mApi")
  public static void injectMApi(EInformationListRepository instance,
      HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
