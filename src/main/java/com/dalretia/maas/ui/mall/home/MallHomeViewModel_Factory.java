/*
 * Supplies MallHomeViewModel instances built from a MallRepository. get draws a repository from
 * the provider on each call and passes it to newInstance. The empty scope metadata leaves the view
 * model unscoped, so every call builds a new one.
 */
package com.dalretia.maas.ui.mall.home;

import com.dalretia.maas.ui.mall.MallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MallHomeViewModel_Factory implements Factory<MallHomeViewModel> {
  public final Provider<MallRepository> repositoryProvider;

  public MallHomeViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MallHomeViewModel get() {
    // Whether view models share a repository depends on the repository provider's scoping, which
    // is singleton for MallRepository.
    return newInstance(repositoryProvider.get());
  }

  public static MallHomeViewModel_Factory create(Provider<MallRepository> repositoryProvider) {
    return new MallHomeViewModel_Factory(repositoryProvider);
  }

  public static MallHomeViewModel newInstance(MallRepository repository) {
    return new MallHomeViewModel(repository);
  }
}
