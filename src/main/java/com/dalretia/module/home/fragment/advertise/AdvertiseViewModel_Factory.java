/*
 * Creates an AdvertiseViewModel for Dagger. It calls the no-argument constructor, then sets the
 * repository field with an AdvertiseRepository taken from the provider.
 */
package com.dalretia.module.home.fragment.advertise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertiseViewModel_Factory implements Factory<AdvertiseViewModel> {
  public final Provider<AdvertiseRepository> repositoryProvider;

  public AdvertiseViewModel_Factory(Provider<AdvertiseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertiseViewModel get() {
    AdvertiseViewModel instance = newInstance();
    // Injection runs only after construction, so code in the view model's constructor cannot yet
    // see repository.
    AdvertiseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AdvertiseViewModel_Factory create(
      Provider<AdvertiseRepository> repositoryProvider) {
    return new AdvertiseViewModel_Factory(repositoryProvider);
  }

  public static AdvertiseViewModel newInstance() {
    return new AdvertiseViewModel();
  }
}
