/*
 * Writes a HomepageApiService into the mApi field of an existing BusDetailRepository.
 * injectMembers fetches a value from the provider on every call and passes it to the static
 * injectMApi. The factory's get() calls that same static method directly, so both paths set the
 * field in one place.
 */
package com.dalretia.module.home.fragment.plandetails.bus;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BusDetailRepository_MembersInjector implements MembersInjector<BusDetailRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public BusDetailRepository_MembersInjector(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BusDetailRepository> create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new BusDetailRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BusDetailRepository instance) {
    // Injecting the same instance twice replaces mApi with whatever the provider returns the
    // second time.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.plandetails.bus.BusDetailRepository.mApi")
  public static void injectMApi(BusDetailRepository instance, HomepageApiService mApi) {
    // This is a direct field write, so mApi must be reachable from this package. A later call
    // overwrites an earlier value.
    instance.mApi = mApi;
  }
}
