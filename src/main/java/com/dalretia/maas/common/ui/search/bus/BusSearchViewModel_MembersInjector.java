/*
 * Members injector for BusSearchViewModel that sets the repository it inherits from
 * SearchViewModel.
 */
package com.dalretia.maas.common.ui.search.bus;

import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.common.ui.search.SearchViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BusSearchViewModel_MembersInjector implements MembersInjector<BusSearchViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public BusSearchViewModel_MembersInjector(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BusSearchViewModel> create(
      Provider<SearchRepository> repositoryProvider) {
    return new BusSearchViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BusSearchViewModel instance) {
    // Delegates to the superclass injector because the field is declared there. A fresh provider
    // value is fetched on each call.
    SearchViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
