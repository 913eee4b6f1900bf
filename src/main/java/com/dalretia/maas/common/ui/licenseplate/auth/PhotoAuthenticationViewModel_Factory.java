/*
 * Builds PhotoAuthenticationViewModel objects for Dagger. get() constructs the view model with no
 * arguments, then sets its repository field through PhotoAuthenticationViewModel_MembersInjector.
 * The repository is fetched from the stored provider, and since no scope is recorded each get()
 * produces a new view model.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoAuthenticationViewModel_Factory implements Factory<PhotoAuthenticationViewModel> {
  public final Provider<PhotoAuthenticationRepository> repositoryProvider;

  public PhotoAuthenticationViewModel_Factory(
      Provider<PhotoAuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoAuthenticationViewModel get() {
    PhotoAuthenticationViewModel instance = newInstance();
    // The repository arrives only after construction, so code in the view model's constructor
    // cannot use it.
    PhotoAuthenticationViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PhotoAuthenticationViewModel_Factory create(
      Provider<PhotoAuthenticationRepository> repositoryProvider) {
    return new PhotoAuthenticationViewModel_Factory(repositoryProvider);
  }

  public static PhotoAuthenticationViewModel newInstance() {
    return new PhotoAuthenticationViewModel();
  }
}
