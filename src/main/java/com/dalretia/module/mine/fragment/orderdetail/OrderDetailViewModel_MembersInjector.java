/*
 * Sets the repository field on an existing OrderDetailViewModel. injectMembers() takes a value
 * from the provider, while the static injectRepository() assigns a value the caller already has.
 * OrderDetailViewModel_Factory uses the static form right after construction.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailViewModel_MembersInjector implements MembersInjector<OrderDetailViewModel> {
  public final Provider<OrderDetailRepository> repositoryProvider;

  public OrderDetailViewModel_MembersInjector(
      Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OrderDetailViewModel> create(
      Provider<OrderDetailRepository> repositoryProvider) {
    return new OrderDetailViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailViewModel instance) {
    // Each call draws a new value from repositoryProvider and overwrites any repository already
    // set.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel.repository")
  public static void injectRepository(OrderDetailViewModel instance,
      OrderDetailRepository repository) {
    instance.repository = repository;
  }
}
