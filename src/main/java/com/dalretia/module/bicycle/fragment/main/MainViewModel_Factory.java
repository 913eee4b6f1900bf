/*
 * Creates MainViewModel instances for Dagger: get uses the no-argument constructor and then sets
 * the repository field with a MainRepository from the provider through
 * MainViewModel_MembersInjector.
 */
package com.dalretia.module.bicycle.fragment.main;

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
    MainViewModel instance = newInstance();
    // repository is set only after construction, so it is null inside the MainViewModel
    // constructor.
    MainViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the provider; nothing is resolved until get runs.
   */
  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
