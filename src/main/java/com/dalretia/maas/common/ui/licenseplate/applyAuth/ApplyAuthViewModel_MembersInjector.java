/*
 * Writes the repository field of an existing ApplyAuthViewModel. injectMembers fetches an
 * ApplyAuthRepository from the provider on every call. ApplyAuthViewModel_Factory skips
 * injectMembers and calls the static injectRepository directly. The assignment is made from this
 * class, so the field must be visible within the package.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApplyAuthViewModel_MembersInjector implements MembersInjector<ApplyAuthViewModel> {
  public final Provider<ApplyAuthRepository> repositoryProvider;

  public ApplyAuthViewModel_MembersInjector(Provider<ApplyAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ApplyAuthViewModel> create(
      Provider<ApplyAuthRepository> repositoryProvider) {
    return new ApplyAuthViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ApplyAuthViewModel instance) {
    // Each call asks the provider again, so a second injection may replace the repository with
    // another instance.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel.repository")
  public static void injectRepository(ApplyAuthViewModel instance,
      ApplyAuthRepository repository) {
    instance.repository = repository;
  }
}
