/*
 * Produces OrderDetailViewModel instances. It constructs the model with its no-argument
 * constructor and then sets repository from the provider, once per get(). Holding a Provider
 * rather than a repository means each ViewModel receives whatever the provider returns at that
 * moment.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  public final Provider<OrderDetailRepository> repositoryProvider;

  public OrderDetailViewModel_Factory(Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The repository field is filled after construction, so it is still unset while
    // OrderDetailViewModel's constructor runs.
    OrderDetailViewModel instance = newInstance();
    OrderDetailViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OrderDetailViewModel_Factory create(
      Provider<OrderDetailRepository> repositoryProvider) {
    return new OrderDetailViewModel_Factory(repositoryProvider);
  }

  public static OrderDetailViewModel newInstance() {
    return new OrderDetailViewModel();
  }
}
