/*
 * Creates RechargeViewModel objects for Hilt. get() builds a new view model with the no-arg
 * constructor and then sets its repository field through RechargeViewModel_MembersInjector, using
 * a repository drawn from repositoryProvider on each call.
 */
package com.dalretia.module.mine.fragment.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  public final Provider<RechargeRepository> repositoryProvider;

  public RechargeViewModel_Factory(Provider<RechargeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    RechargeViewModel instance = newInstance();
    RechargeViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RechargeViewModel_Factory create(Provider<RechargeRepository> repositoryProvider) {
    return new RechargeViewModel_Factory(repositoryProvider);
  }

  public static RechargeViewModel newInstance() {
    return new RechargeViewModel();
  }
}
