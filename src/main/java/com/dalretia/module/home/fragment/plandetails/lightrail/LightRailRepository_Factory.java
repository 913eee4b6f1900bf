/*
 * Builds LightRailRepository instances for Dagger. Each get() call creates a new repository with
 * the no-argument constructor and then sets its mApi field from the HomepageApiService provider,
 * so construction comes before field injection every time. The static create helper wraps a
 * provider in a factory, and newInstance returns a bare repository with no field set.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LightRailRepository_Factory implements Factory<LightRailRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LightRailRepository_Factory(Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public LightRailRepository get() {
    LightRailRepository instance = newInstance();
    // The provider is queried on every get(), so whether repositories share one service depends on
    // how that provider is scoped.
    LightRailRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static LightRailRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LightRailRepository_Factory(homepageApiServiceProvider);
  }

  public static LightRailRepository newInstance() {
    return new LightRailRepository();
  }
}
