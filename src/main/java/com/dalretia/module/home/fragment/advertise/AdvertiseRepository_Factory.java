/*
 * Builds an AdvertiseRepository for Dagger in two steps: it calls the no-argument constructor,
 * then sets the mApi field from the HomepageApiService provider.
 */
package com.dalretia.module.home.fragment.advertise;

import com.dalretia.module.home.net.HomepageApiService;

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
public final class AdvertiseRepository_Factory implements Factory<AdvertiseRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public AdvertiseRepository_Factory(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdvertiseRepository get() {
    AdvertiseRepository instance = newInstance();
    // The repository receives its service through a field, not the constructor, so mApi must be
    // set here before the instance is returned. newInstance() alone hands back a repository whose
    // mApi is unset.
    AdvertiseRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static AdvertiseRepository_Factory create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new AdvertiseRepository_Factory(apiServiceProvider);
  }

  public static AdvertiseRepository newInstance() {
    return new AdvertiseRepository();
  }
}
