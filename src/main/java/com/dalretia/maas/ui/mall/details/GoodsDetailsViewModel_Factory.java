/*
 * Supplies GoodsDetailsViewModel instances built around a MallRepository. get asks the repository
 * provider for a value on every call and hands it to newInstance. The empty scope metadata leaves
 * the view model unscoped, so each get returns a new instance.
 */
package com.dalretia.maas.ui.mall.details;

import com.dalretia.maas.ui.mall.MallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailsViewModel_Factory implements Factory<GoodsDetailsViewModel> {
  public final Provider<MallRepository> repositoryProvider;

  public GoodsDetailsViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsDetailsViewModel get() {
    // The repository comes from the provider rather than a stored field, so whatever scoping that
    // provider has (singleton for MallRepository) decides whether view models share one
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GoodsDetailsViewModel_Factory create(Provider<MallRepository> repositoryProvider) {
    return new GoodsDetailsViewModel_Factory(repositoryProvider);
  }

  public static GoodsDetailsViewModel newInstance(MallRepository repository) {
    return new GoodsDetailsViewModel(repository);
  }
}
