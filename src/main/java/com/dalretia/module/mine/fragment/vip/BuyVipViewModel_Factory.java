/*
 * Supplies BuyVipViewModel to Dagger. create wraps a VipRepository provider, and each get builds a
 * fresh view model and fills its repository field before returning it.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyVipViewModel_Factory implements Factory<BuyVipViewModel> {
  public final Provider<VipRepository> repositoryProvider;

  public BuyVipViewModel_Factory(Provider<VipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyVipViewModel get() {
    BuyVipViewModel instance = newInstance();
    BuyVipViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BuyVipViewModel_Factory create(Provider<VipRepository> repositoryProvider) {
    return new BuyVipViewModel_Factory(repositoryProvider);
  }

  public static BuyVipViewModel newInstance() {
    // Returns a view model whose repository is still unset. Callers other than get must run
    // BuyVipViewModel_MembersInjector.injectRepository themselves.
    return new BuyVipViewModel();
  }
}
