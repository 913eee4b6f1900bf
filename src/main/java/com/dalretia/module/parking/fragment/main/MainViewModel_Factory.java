/*
 * Creates MainViewModel with its repository in two steps. The constructor receives one
 * MainRepository from repositoryProvider, then injectRepository sets the repository field from a
 * second provider. Each provider is asked separately, so whether the field and the constructor
 * argument are the same instance depends on how those providers are scoped.
 */
package com.dalretia.module.parking.fragment.main;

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
   * Supplies the value for field injection, separate from the provider used for the constructor
   * argument.
   */
  public final Provider<MainRepository> membersRepositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<MainRepository> membersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(repositoryProvider.get());
    // Runs after construction, so if the constructor stored something in repository, this value
    // replaces it.
    MainViewModel_MembersInjector.injectRepository(instance, membersRepositoryProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<MainRepository> membersRepositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider, membersRepositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
