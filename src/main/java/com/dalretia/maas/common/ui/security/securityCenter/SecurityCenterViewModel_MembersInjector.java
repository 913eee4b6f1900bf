/*
 * Sets the repository field of a SecurityCenterViewModel that already exists. injectMembers
 * fetches a repository from the provider on each call and hands it to the static injectRepository.
 * The view model factory also uses injectRepository right after construction.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SecurityCenterViewModel_MembersInjector implements MembersInjector<SecurityCenterViewModel> {
  public final Provider<SecurityCenterRepository> repositoryProvider;

  public SecurityCenterViewModel_MembersInjector(
      Provider<SecurityCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SecurityCenterViewModel> create(
      Provider<SecurityCenterRepository> repositoryProvider) {
    return new SecurityCenterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SecurityCenterViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel.repository")
  public static void injectRepository(SecurityCenterViewModel instance,
      SecurityCenterRepository repository) {
    // Plain field assignment with no null check; a repeated call replaces whatever repository was
    // there before.
    instance.repository = repository;
  }
}
