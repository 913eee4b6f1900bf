/*
 * Writes the repository field of an existing PhotoAuthenticationViewModel. injectMembers fetches a
 * PhotoAuthenticationRepository from the provider on each call.
 * PhotoAuthenticationViewModel_Factory bypasses injectMembers and calls the static
 * injectRepository itself. The field is assigned from this class, so it has to be visible within
 * the package.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoAuthenticationViewModel_MembersInjector implements MembersInjector<PhotoAuthenticationViewModel> {
  public final Provider<PhotoAuthenticationRepository> repositoryProvider;

  public PhotoAuthenticationViewModel_MembersInjector(
      Provider<PhotoAuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PhotoAuthenticationViewModel> create(
      Provider<PhotoAuthenticationRepository> repositoryProvider) {
    return new PhotoAuthenticationViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PhotoAuthenticationViewModel instance) {
    // A new request to the provider on every call means a second injection can swap in a different
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel.repository")
  public static void injectRepository(PhotoAuthenticationViewModel instance,
      PhotoAuthenticationRepository repository) {
    instance.repository = repository;
  }
}
