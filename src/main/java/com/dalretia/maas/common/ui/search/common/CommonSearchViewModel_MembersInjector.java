/*
 * Fills the repository of an existing CommonSearchViewModel by delegating to
 * SearchViewModel_MembersInjector.injectRepository. Each injectMembers call pulls a value from the
 * provider, and create builds a new injector around the given provider.
 */
package com.dalretia.maas.common.ui.search.common;

import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.common.ui.search.SearchViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommonSearchViewModel_MembersInjector implements MembersInjector<CommonSearchViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public CommonSearchViewModel_MembersInjector(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommonSearchViewModel> create(
      Provider<SearchRepository> repositoryProvider) {
    return new CommonSearchViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommonSearchViewModel instance) {
    // Performs the same injection step that CommonSearchViewModel_Factory.get runs after
    // construction, so the two paths leave the view model in the same state.
    SearchViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
