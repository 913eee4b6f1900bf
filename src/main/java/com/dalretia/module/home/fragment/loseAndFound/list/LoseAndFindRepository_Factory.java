/*
 * Dagger factory for the list repository. get() builds it with the no-argument constructor, then
 * sets the API field from the provider, so each call yields a new instance with its service in
 * place.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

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
public final class LoseAndFindRepository_Factory implements Factory<LoseAndFindRepository> {
  // Asked for the API service on each get(). Sharing between instances depends on the service
  // binding's scope.
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public LoseAndFindRepository_Factory(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public LoseAndFindRepository get() {
    LoseAndFindRepository instance = newInstance();
    // The field is empty after construction, so this step is what makes the repository usable.
    // newInstance alone returns it without a service.
    LoseAndFindRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static LoseAndFindRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new LoseAndFindRepository_Factory(homepageApiServiceProvider);
  }

  public static LoseAndFindRepository newInstance() {
    return new LoseAndFindRepository();
  }
}
