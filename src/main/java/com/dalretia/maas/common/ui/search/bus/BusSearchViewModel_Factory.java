/*
 * Dagger factory for BusSearchViewModel. It constructs the view model with no arguments and then
 * sets its inherited repository field. The empty scope metadata means each get() returns a new
 * instance.
 */
package com.dalretia.maas.common.ui.search.bus;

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
public final class BusSearchViewModel_Factory implements Factory<BusSearchViewModel> {
  public final Provider<SearchRepository> repositoryProvider;

  public BusSearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusSearchViewModel get() {
    BusSearchViewModel instance = newInstance();
    // The field is injected after the constructor returns, so the repository is still null inside
    // BusSearchViewModel's constructor.
    SearchViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BusSearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new BusSearchViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds without injection. A caller using only this method must set the repository itself.
   */
  public static BusSearchViewModel newInstance() {
    return new BusSearchViewModel();
  }
}
