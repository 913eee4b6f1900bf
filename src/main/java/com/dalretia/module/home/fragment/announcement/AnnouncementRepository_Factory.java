/*
 * Builds AnnouncementRepository objects for Dagger. get creates an instance with the no-argument
 * constructor, then sets its mApi field through AnnouncementRepository_MembersInjector, using a
 * HomepageApiService taken from the stored provider. The scope metadata is empty, so each get call
 * makes a new repository and asks the provider again.
 */
package com.dalretia.module.home.fragment.announcement;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementRepository_Factory implements Factory<AnnouncementRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public AnnouncementRepository_Factory(Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public AnnouncementRepository get() {
    AnnouncementRepository instance = newInstance();
    // mApi is set only after the constructor returns, so the repository's constructor cannot rely
    // on it.
    AnnouncementRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static AnnouncementRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new AnnouncementRepository_Factory(homepageApiServiceProvider);
  }

  public static AnnouncementRepository newInstance() {
    return new AnnouncementRepository();
  }
}
