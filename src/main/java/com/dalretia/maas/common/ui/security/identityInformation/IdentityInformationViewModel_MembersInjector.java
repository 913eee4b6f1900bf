/*
 * Field injector for IdentityInformationViewModel that sets its repository field. injectMembers
 * takes a new value from the provider on each call. The static injectRepository is also used
 * directly by the ViewModel factory after construction, so both paths write the field the same
 * way.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IdentityInformationViewModel_MembersInjector implements MembersInjector<IdentityInformationViewModel> {
  public final Provider<IdentityInformationRepository> repositoryProvider;

  public IdentityInformationViewModel_MembersInjector(
      Provider<IdentityInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IdentityInformationViewModel> create(
      Provider<IdentityInformationRepository> repositoryProvider) {
    return new IdentityInformationViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IdentityInformationViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation records the exact field written below; it must match the ViewModel's repository
   * field name.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel.repository")
  public static void injectRepository(IdentityInformationViewModel instance,
      IdentityInformationRepository repository) {
    // A plain assignment, so the repository field must be non-final and accessible from this
    // package.
    instance.repository = repository;
  }
}
