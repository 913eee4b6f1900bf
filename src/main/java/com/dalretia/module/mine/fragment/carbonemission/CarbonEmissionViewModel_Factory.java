/*
 * Builds CarbonEmissionViewModel instances for the dependency graph. get() creates the view model
 * with its no-argument constructor, then sets its repository field from the provider through
 * CarbonEmissionViewModel_MembersInjector, so the view model only holds a repository after get()
 * returns.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarbonEmissionViewModel_Factory implements Factory<CarbonEmissionViewModel> {
  public final Provider<CarbonEmissionRepository> repositoryProvider;

  public CarbonEmissionViewModel_Factory(Provider<CarbonEmissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarbonEmissionViewModel get() {
    CarbonEmissionViewModel instance = newInstance();
    // The repository comes from a field write after construction; newInstance() by itself leaves
    // this step out.
    CarbonEmissionViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CarbonEmissionViewModel_Factory create(
      Provider<CarbonEmissionRepository> repositoryProvider) {
    return new CarbonEmissionViewModel_Factory(repositoryProvider);
  }

  public static CarbonEmissionViewModel newInstance() {
    return new CarbonEmissionViewModel();
  }
}
