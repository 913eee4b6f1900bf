/*
 * Sets the repository field on an already constructed CarbonEmissionViewModel. injectMembers
 * fetches a value from the provider on every call, while the static injectRepository takes the
 * repository directly; CarbonEmissionViewModel_Factory.get uses the static form right after
 * building the view model.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarbonEmissionViewModel_MembersInjector implements MembersInjector<CarbonEmissionViewModel> {
  public final Provider<CarbonEmissionRepository> repositoryProvider;

  public CarbonEmissionViewModel_MembersInjector(
      Provider<CarbonEmissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CarbonEmissionViewModel> create(
      Provider<CarbonEmissionRepository> repositoryProvider) {
    return new CarbonEmissionViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CarbonEmissionViewModel instance) {
    // The provider is queried per call, so whether two view models share one repository depends on
    // the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel.repository")
  public static void injectRepository(CarbonEmissionViewModel instance,
      CarbonEmissionRepository repository) {
    // Direct field write: the repository field must be reachable from this package, and any value
    // passed, null included, is stored unchanged.
    instance.repository = repository;
  }
}
