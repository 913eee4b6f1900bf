/*
 * Injects a VipRepository into BuyVipViewModel's repository field. It serves callers holding a
 * MembersInjector and, through the static method, BuyVipViewModel_Factory.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyVipViewModel_MembersInjector implements MembersInjector<BuyVipViewModel> {
  public final Provider<VipRepository> repositoryProvider;

  public BuyVipViewModel_MembersInjector(Provider<VipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BuyVipViewModel> create(Provider<VipRepository> repositoryProvider) {
    return new BuyVipViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BuyVipViewModel instance) {
    // The provider is queried on every call rather than cached here, so the field gets whatever
    // instance the repository binding hands out at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.vip.BuyVipViewModel.repository")
  public static void injectRepository(BuyVipViewModel instance, VipRepository repository) {
    instance.repository = repository;
  }
}
