/*
 * Assigns the repository field of an existing ServiceMenuViewModel. injectMembers takes one
 * ServiceMenuRepository from its provider per call, and the static injectRepository is also called
 * by ServiceMenuViewModel_Factory after construction, so both routes write the field in the same
 * way.
 */
package com.dalretia.module.home.fragment.serviceMenu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceMenuViewModel_MembersInjector implements MembersInjector<ServiceMenuViewModel> {
  public final Provider<ServiceMenuRepository> repositoryProvider;

  public ServiceMenuViewModel_MembersInjector(
      Provider<ServiceMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ServiceMenuViewModel> create(
      Provider<ServiceMenuRepository> repositoryProvider) {
    return new ServiceMenuViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ServiceMenuViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel.repository")
  public static void injectRepository(ServiceMenuViewModel instance,
      ServiceMenuRepository repository) {
    // Direct field write with no null check; the field must stay accessible from this package for
    // this to compile.
    instance.repository = repository;
  }
}
