/*
 * Creates AnnouncementViewModel objects for Dagger. get builds one through the no-argument
 * constructor, then stores an AnnouncementRepository from the provider into its repository field.
 * Each get makes a fresh view model and asks the provider for a repository, so the repository
 * field is unset while the constructor runs.
 */
package com.dalretia.module.home.fragment.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  public final Provider<AnnouncementRepository> repositoryProvider;

  public AnnouncementViewModel_Factory(Provider<AnnouncementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    AnnouncementViewModel instance = newInstance();
    AnnouncementViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AnnouncementViewModel_Factory create(
      Provider<AnnouncementRepository> repositoryProvider) {
    return new AnnouncementViewModel_Factory(repositoryProvider);
  }

  public static AnnouncementViewModel newInstance() {
    return new AnnouncementViewModel();
  }
}
