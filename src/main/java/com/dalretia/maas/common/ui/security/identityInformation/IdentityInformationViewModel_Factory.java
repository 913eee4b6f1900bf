/*
 * Dagger Factory that creates an IdentityInformationViewModel with its no-argument constructor and
 * then fills the repository field from the provider. Every get call produces a new ViewModel and
 * takes a repository from the provider, so any sharing depends on how that provider is scoped.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityInformationViewModel_Factory implements Factory<IdentityInformationViewModel> {
  public final Provider<IdentityInformationRepository> repositoryProvider;

  public IdentityInformationViewModel_Factory(
      Provider<IdentityInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentityInformationViewModel get() {
    IdentityInformationViewModel instance = newInstance();
    // The repository is set after construction, so it is not available inside the ViewModel's
    // constructor.
    IdentityInformationViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IdentityInformationViewModel_Factory create(
      Provider<IdentityInformationRepository> repositoryProvider) {
    return new IdentityInformationViewModel_Factory(repositoryProvider);
  }

  public static IdentityInformationViewModel newInstance() {
    return new IdentityInformationViewModel();
  }
}
