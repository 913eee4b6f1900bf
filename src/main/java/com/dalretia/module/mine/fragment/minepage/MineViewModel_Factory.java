/*
 * Creates MineViewModel: get() calls the no-argument constructor, then sets the repository field
 * from the provider via MineViewModel_MembersInjector. Every call builds a new view model and
 * pulls a repository from the provider, so whether repositories are shared depends on that
 * provider.
 */
package com.dalretia.module.mine.fragment.minepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  public final Provider<MineRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    MineViewModel instance = newInstance();
    MineViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MineViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  public static MineViewModel newInstance() {
    return new MineViewModel();
  }
}
