/*
 * Assigns the repository field of a PayMoneyViewModel that already exists. It does this either
 * through injectMembers, drawing from the stored PayMoneyRepository provider, or through the
 * static injectRepository, which PayMoneyViewModel_Factory calls with a ready repository.
 */
package com.dalretia.maas.common.ui.paytype;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayMoneyViewModel_MembersInjector implements MembersInjector<PayMoneyViewModel> {
  public final Provider<PayMoneyRepository> repositoryProvider;

  public PayMoneyViewModel_MembersInjector(Provider<PayMoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PayMoneyViewModel> create(
      Provider<PayMoneyRepository> repositoryProvider) {
    return new PayMoneyViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PayMoneyViewModel instance) {
    // A new value is requested from the provider on every call, so injecting the same view model
    // again replaces its repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.paytype.PayMoneyViewModel.repository")
  public static void injectRepository(PayMoneyViewModel instance, PayMoneyRepository repository) {
    instance.repository = repository;
  }
}
