/*
 * Sets the repository field of an existing AdvertiseViewModel from an AdvertiseRepository
 * provider. AdvertiseViewModel_Factory calls the static injectRepository right after construction,
 * and injectMembers serves callers that only hold an instance.
 */
package com.dalretia.module.home.fragment.advertise;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertiseViewModel_MembersInjector implements MembersInjector<AdvertiseViewModel> {
  public final Provider<AdvertiseRepository> repositoryProvider;

  public AdvertiseViewModel_MembersInjector(
      Provider<AdvertiseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AdvertiseViewModel> create(
      Provider<AdvertiseRepository> repositoryProvider) {
    return new AdvertiseViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AdvertiseViewModel instance) {
    // The provider is queried on every call, and any earlier repository value is overwritten.
    injectRepository(instance, repositoryProvider.get());
  }

  // Plain field assignment with no null check, so repository must be visible from this package.
  @InjectedFieldSignature("com.dalretia.module.home.fragment.advertise.AdvertiseViewModel.repository")
  public static void injectRepository(AdvertiseViewModel instance,
      AdvertiseRepository repository) {
    instance.repository = repository;
  }
}
