/*
 * Creates ByCarCodeViewModel instances for Dagger. create stores a ByCarRepository provider, and
 * each get asks it for a repository and passes that to newInstance, which calls the view model's
 * constructor.
 */
package com.dalretia.maas.ui.bycar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ByCarCodeViewModel_Factory implements Factory<ByCarCodeViewModel> {
  public final Provider<ByCarRepository> repositoryProvider;

  public ByCarCodeViewModel_Factory(Provider<ByCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ByCarCodeViewModel get() {
    // Nothing is cached here, so every get call returns a new ByCarCodeViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static ByCarCodeViewModel_Factory create(Provider<ByCarRepository> repositoryProvider) {
    return new ByCarCodeViewModel_Factory(repositoryProvider);
  }

  public static ByCarCodeViewModel newInstance(ByCarRepository repository) {
    return new ByCarCodeViewModel(repository);
  }
}
