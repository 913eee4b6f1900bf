/*
 * Sets the mApi field of an existing LightRailRepository from a HomepageApiService provider.
 * injectMembers takes one service from the provider and hands it to the static injectMApi. The
 * repository factory also calls injectMApi directly with its own service, so both paths write the
 * same field the same way.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LightRailRepository_MembersInjector implements MembersInjector<LightRailRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LightRailRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<LightRailRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LightRailRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(LightRailRepository instance) {
    // Takes a fresh value from the provider on each call, and injecting the same repository twice
    // overwrites mApi.
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.plandetails.lightrail.LightRailRepository.mApi")
  public static void injectMApi(LightRailRepository instance, HomepageApiService mApi) {
    // A plain field write, so mApi must be reachable from this package. A null argument is stored
    // as given.
    instance.mApi = mApi;
  }
}
