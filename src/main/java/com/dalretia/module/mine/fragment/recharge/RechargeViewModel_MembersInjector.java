/*
 * Sets RechargeViewModel's repository field. RechargeViewModel_Factory calls the static
 * injectRepository right after construction, while injectMembers does the same for an existing
 * instance, taking a repository from the provider on each call.
 */
package com.dalretia.module.mine.fragment.recharge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RechargeViewModel_MembersInjector implements MembersInjector<RechargeViewModel> {
  public final Provider<RechargeRepository> repositoryProvider;

  public RechargeViewModel_MembersInjector(Provider<RechargeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RechargeViewModel> create(
      Provider<RechargeRepository> repositoryProvider) {
    return new RechargeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RechargeViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly; whatever is passed, including null, is stored unchecked.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.recharge.RechargeViewModel.repository")
  public static void injectRepository(RechargeViewModel instance, RechargeRepository repository) {
    instance.repository = repository;
  }
}
