/*
 * Fills the repository field of a SearchViewModel after construction, taking the value from a
 * provider on each injectMembers call.
 */
package com.dalretia.maas.common.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public SearchViewModel_MembersInjector(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static so factories and injectors of subclasses, such as the bus view model ones,
   * can set this inherited field directly. It writes the value without a null check.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.ui.search.SearchViewModel.repository")
  public static void injectRepository(SearchViewModel instance, SearchRepository repository) {
    // The direct assignment needs the field to be reachable from this package, so the field cannot
    // be private.
    instance.repository = repository;
  }
}
