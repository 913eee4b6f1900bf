/*
 * Dagger factory for MainViewModel. Each get builds a new view model through constructor
 * injection, passing two repositories of different types that share a simple name: one from this
 * package and one from the main fragment package.
 */
package com.dalretia.module.main.activity;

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

  /**
   * Fully qualified because this package's MainRepository has the same simple name.
   */
  public final Provider<com.dalretia.module.main.fragment.main.MainRepository> fragmentRepositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<com.dalretia.module.main.fragment.main.MainRepository> fragmentRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fragmentRepositoryProvider = fragmentRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order follows the constructor: this package's repository first, then the fragment
    // package's.
    return newInstance(repositoryProvider.get(), fragmentRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<com.dalretia.module.main.fragment.main.MainRepository> fragmentRepositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider, fragmentRepositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository repository,
      com.dalretia.module.main.fragment.main.MainRepository fragmentRepository) {
    return new MainViewModel(repository, fragmentRepository);
  }
}
