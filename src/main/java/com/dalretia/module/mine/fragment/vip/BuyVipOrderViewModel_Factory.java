/*
 * Builds BuyVipOrderViewModel instances for Dagger. Each get creates a new view model with its
 * no-argument constructor and then sets its repository field from the provider.
 */
package com.dalretia.module.mine.fragment.vip;

import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyVipOrderViewModel_Factory implements Factory<BuyVipOrderViewModel> {
  public final Provider<OrderDetailRepository> repositoryProvider;

  public BuyVipOrderViewModel_Factory(Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyVipOrderViewModel get() {
    BuyVipOrderViewModel instance = newInstance();
    // newInstance alone leaves repository unset. The field write here takes a fresh provider.get()
    // on every call, so whether instances share a repository depends on that binding's scope.
    BuyVipOrderViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BuyVipOrderViewModel_Factory create(
      Provider<OrderDetailRepository> repositoryProvider) {
    return new BuyVipOrderViewModel_Factory(repositoryProvider);
  }

  public static BuyVipOrderViewModel newInstance() {
    return new BuyVipOrderViewModel();
  }
}
