/*
 * Dagger factory for the detail repository. get() constructs it with no arguments, then sets its
 * API field from the provider, so each call returns a new, fully injected instance.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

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
    "rawtypes"
})
public final class LoseAndFindDetailRepository_Factory implements Factory<LoseAndFindDetailRepository> {
  // Asked for the API service on every get(). Whether instances share one service depends on that
  // binding's scope.
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LoseAndFindDetailRepository_Factory(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public LoseAndFindDetailRepository get() {
    // The no-argument constructor leaves the API field unset until the next line. A repository
    // obtained from newInstance alone therefore has no service yet.
    LoseAndFindDetailRepository instance = newInstance();
    LoseAndFindDetailRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static LoseAndFindDetailRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LoseAndFindDetailRepository_Factory(homepageApiServiceProvider);
  }

  public static LoseAndFindDetailRepository newInstance() {
    return new LoseAndFindDetailRepository();
  }
}
