/*
 * Fills the mApi field of an already-built AdvertiseRepository with a HomepageApiService taken
 * from a provider. AdvertiseRepository_Factory calls the static injectMApi directly, right after
 * construction.
 */
package com.dalretia.module.home.fragment.advertise;

import com.dalretia.module.home.net.HomepageApiService;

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
public final class AdvertiseRepository_MembersInjector implements MembersInjector<AdvertiseRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public AdvertiseRepository_MembersInjector(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AdvertiseRepository> create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new AdvertiseRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AdvertiseRepository instance) {
    // Each call asks the provider again and overwrites any earlier value of mApi.
    injectMApi(instance, apiServiceProvider.get());
  }

  // Assigns the field directly with no null check, so mApi must stay visible from this package for
  // the assignment to compile.
  @InjectedFieldSignature("com.dalretia.module.home.fragment.advertise.AdvertiseRepository.mApi")
  public static void injectMApi(AdvertiseRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
