/*
 * Builds a new MainViewModel on each get call, passing the MainRepository obtained from the
 * provider into its constructor. newInstance is the static path for callers that already hold a
 * repository. With an unscoped repository factory, each view model gets its own repository.
 */
package com.dalretia.module.main.fragment.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
