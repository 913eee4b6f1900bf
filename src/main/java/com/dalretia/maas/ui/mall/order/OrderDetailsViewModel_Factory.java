/*
 * Builds OrderDetailsViewModel instances for Dagger. create wraps a MallRepository provider, and
 * each get call pulls a repository from that provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.dalretia.maas.ui.mall.order;

import com.dalretia.maas.ui.mall.MallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  public final Provider<MallRepository> mallRepositoryProvider;

  public OrderDetailsViewModel_Factory(Provider<MallRepository> mallRepositoryProvider) {
    this.mallRepositoryProvider = mallRepositoryProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The provider is resolved on every call, so whether the repository is shared depends on its
    // binding's scope, not on this factory.
    return newInstance(mallRepositoryProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<MallRepository> mallRepositoryProvider) {
    return new OrderDetailsViewModel_Factory(mallRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static OrderDetailsViewModel newInstance(MallRepository mallRepository) {
    return new OrderDetailsViewModel(mallRepository);
  }
}
