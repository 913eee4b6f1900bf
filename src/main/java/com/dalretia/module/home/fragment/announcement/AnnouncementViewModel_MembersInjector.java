/*
 * Sets the repository field of an existing AnnouncementViewModel. injectMembers pulls a value from
 * the stored provider each time it runs. The static injectRepository takes the repository
 * directly, and AnnouncementViewModel_Factory calls it right after construction. Writing the field
 * directly requires it to be non-private and visible from this package.
 */
package com.dalretia.module.home.fragment.announcement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_MembersInjector implements MembersInjector<AnnouncementViewModel> {
  public final Provider<AnnouncementRepository> repositoryProvider;

  public AnnouncementViewModel_MembersInjector(
      Provider<AnnouncementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AnnouncementViewModel> create(
      Provider<AnnouncementRepository> repositoryProvider) {
    return new AnnouncementViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AnnouncementViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain assignment with no check, so a null repository is stored as given.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.announcement.AnnouncementViewModel.repository")
  public static void injectRepository(AnnouncementViewModel instance,
      AnnouncementRepository repository) {
    instance.repository = repository;
  }
}
