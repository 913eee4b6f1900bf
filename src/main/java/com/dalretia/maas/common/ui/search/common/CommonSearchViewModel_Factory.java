/*
 * Builds CommonSearchViewModel objects and then supplies their repository. get constructs a bare
 * instance with newInstance, passes repositoryProvider.get() to
 * SearchViewModel_MembersInjector.injectRepository, and returns the result. The repository is
 * fetched from the provider on each get, so the provider decides whether view models share one
 * repository.
 */
package com.dalretia.maas.common.ui.search.common;

import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.common.ui.search.SearchViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonSearchViewModel_Factory implements Factory<CommonSearchViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public CommonSearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonSearchViewModel get() {
    CommonSearchViewModel instance = newInstance();
    // The repository is set after construction, so it is not yet available while the
    // CommonSearchViewModel constructor runs.
    SearchViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CommonSearchViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new CommonSearchViewModel_Factory(repositoryProvider);
  }

  public static CommonSearchViewModel newInstance() {
    return new CommonSearchViewModel();
  }
}
