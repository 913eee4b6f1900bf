/*
 * Sets the detail repository's injected API field. This happens either through an injector object
 * that holds a provider, or through the static injectMApi, which the repository factory calls
 * directly.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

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
    "rawtypes"
})
public final class LoseAndFindDetailRepository_MembersInjector implements MembersInjector<LoseAndFindDetailRepository> {
  // Queried once per injectMembers call, so injecting two repositories asks the provider twice.
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LoseAndFindDetailRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<LoseAndFindDetailRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LoseAndFindDetailRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(LoseAndFindDetailRepository instance) {
    // Delegates to the static setter, so both injection paths write the field the same way.
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  // Assigns the field directly, which requires mApi to be visible within this package. The
  // annotation records which field the method fills.
  @InjectedFieldSignature("com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository.mApi")
  public static void injectMApi(LoseAndFindDetailRepository instance,
      HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
