/*
 * Creates OrderListViewModel from an OrderRepository provider. It is unscoped, so each request
 * yields a new ViewModel.
 */
package com.dalretia.module.mine.fragment.order.list;

import com.dalretia.module.mine.fragment.order.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  public final Provider<OrderRepository> repositoryProvider;

  public OrderListViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Each call pulls a repository from the provider and passes it to a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new OrderListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the ViewModel directly.
   */
  public static OrderListViewModel newInstance(OrderRepository repository) {
    return new OrderListViewModel(repository);
  }
}
