/*
 * Builds EInformationRepository objects for Dagger. get creates an instance with the no-argument
 * constructor, then sets its mApi field through EInformationRepository_MembersInjector, using a
 * HomepageApiService taken from the stored provider. The scope metadata is empty, so each get call
 * makes a new repository and asks the provider again.
 */
package com.dalretia.module.home.fragment.eInformation;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EInformationRepository_Factory implements Factory<EInformationRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public EInformationRepository_Factory(Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public EInformationRepository get() {
    EInformationRepository instance = newInstance();
    // mApi is set only after the constructor returns, so the repository's constructor cannot rely
    // on it.
    EInformationRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static EInformationRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new EInformationRepository_Factory(homepageApiServiceProvider);
  }

  public static EInformationRepository newInstance() {
    return new EInformationRepository();
  }
}
