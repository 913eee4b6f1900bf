/*
 * Fills the list repository's injected API field. The injector object uses its provider, while the
 * static injectMApi is also called directly by the repository factory.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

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
public final class LoseAndFindRepository_MembersInjector implements MembersInjector<LoseAndFindRepository> {
  // Read once per injectMembers call, so each injected repository triggers its own provider
  // request.
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LoseAndFindRepository_MembersInjector(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  public static MembersInjector<LoseAndFindRepository> create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LoseAndFindRepository_MembersInjector(homepageApiServiceProvider);
  }

  @Override
  public void injectMembers(LoseAndFindRepository instance) {
    // Delegates to the static setter, so both injection routes assign the field identically.
    injectMApi(instance, homepageApiServiceProvider.get());
  }

  // Assigns mApi directly, so the field must be accessible from this package. The annotation names
  // the field being filled.
  @InjectedFieldSignature("com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindRepository.mApi")
  public static void injectMApi(LoseAndFindRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
