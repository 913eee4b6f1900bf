/*
 * Builds EInformationListRepository objects for Dagger in two steps. get() first makes a bare
 * repository with the no-argument constructor, then sets its mApi field from the
 * HomepageApiService provider through EInformationListRepository_MembersInjector. Each get() call
 * creates a new repository and reads the provider again.
 */
package com.dalretia.module.home.fragment.eInformation.list;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EInformationListRepository_Factory implements Factory<EInformationListRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public EInformationListRepository_Factory(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public EInformationListRepository get() {
    EInformationListRepository instance = newInstance();
    // The constructor takes no arguments, so this step is the only way the API service reaches the
    // repository. Remove it and callers get a repository whose mApi is null.
    EInformationListRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static EInformationListRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new EInformationListRepository_Factory(homepageApiServiceProvider);
  }

  public static EInformationListRepository newInstance() {
    return new EInformationListRepository();
  }
}
