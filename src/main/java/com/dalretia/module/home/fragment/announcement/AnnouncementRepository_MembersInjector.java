/*
 * Sets the mApi field of an existing AnnouncementRepository to a HomepageApiService. injectMembers
 * takes the service from the stored provider on each call. The static injectMApi takes the service
 * directly, which lets AnnouncementRepository_Factory use it without an injector object. The field
 * is written directly, so it must stay non-private and visible from this package.
 */
package com.dalretia.module.home.fragment.announcement;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementRepository_MembersInjector implements MembersInjector<AnnouncementRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public AnnouncementRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<AnnouncementRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new AnnouncementRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(AnnouncementRepository instance) {
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  /**
   * The annotation records which field this method writes; a second call overwrites the earlier
   * value.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.announcement.AnnouncementRepository.mApi")
  public static void injectMApi(AnnouncementRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
