/*
 * Fills the repository field of an existing BuyVipOrderViewModel. It does this either through
 * injectMembers with the stored provider, or through the static injectRepository that the factory
 * calls directly.
 */
package com.dalretia.module.mine.fragment.vip;

import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyVipOrderViewModel_MembersInjector implements MembersInjector<BuyVipOrderViewModel> {
  public final Provider<OrderDetailRepository> repositoryProvider;

  public BuyVipOrderViewModel_MembersInjector(Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BuyVipOrderViewModel> create(
      Provider<OrderDetailRepository> repositoryProvider) {
    return new BuyVipOrderViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BuyVipOrderViewModel instance) {
    // Each call asks the provider again, so injecting the same instance twice replaces the field
    // with whatever the provider returns next.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel.repository")
  public static void injectRepository(BuyVipOrderViewModel instance,
      OrderDetailRepository repository) {
    // Writes the field directly, so repository must stay visible from this package and must not be
    // final.
    instance.repository = repository;
  }
}
