/*
 * Sets the repository field of an existing EInformationViewModel. injectMembers pulls a value from
 * the stored provider each time it runs. The static injectRepository takes the repository
 * directly, and EInformationViewModel_Factory calls it right after construction. Writing the field
 * directly requires it to be non-private and visible from this package.
 */
package com.dalretia.module.home.fragment.eInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EInformationViewModel_MembersInjector implements MembersInjector<EInformationViewModel> {
  public final Provider<EInformationRepository> repositoryProvider;

  public EInformationViewModel_MembersInjector(
      Provider<EInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EInformationViewModel> create(
      Provider<EInformationRepository> repositoryProvider) {
    return new EInformationViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EInformationViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain assignment with no check, so a null repository is stored as given.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.eInformation.EInformationViewModel.repository")
  public static void injectRepository(EInformationViewModel instance,
      EInformationRepository repository) {
    instance.repository = repository;
  }
}
