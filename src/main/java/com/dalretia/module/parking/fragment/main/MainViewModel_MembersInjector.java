/*
 * Injects the repository field of an existing MainViewModel from repositoryProvider. injectMembers
 * calls the static injectRepository, which MainViewModel_Factory also calls right after
 * construction, so both paths write the field the same way.
 */
package com.dalretia.module.parking.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  public final Provider<MainRepository> repositoryProvider;

  public MainViewModel_MembersInjector(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.parking.fragment.main.MainViewModel.repository")
  public static void injectRepository(MainViewModel instance, MainRepository repository) {
    // Direct field write; repeated calls overwrite the previous repository.
    instance.repository = repository;
  }
}
