/*
 * Assigns the repository field of a PayMoneyCommonViewModel that already exists. It does this
 * either through injectMembers, using the stored PayMoneyCommonRepository provider, or through the
 * static injectRepository, which the view model factory calls directly.
 */
package com.dalretia.maas.common.ui.paytype;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayMoneyCommonViewModel_MembersInjector implements MembersInjector<PayMoneyCommonViewModel> {
  /**
   * Used only by injectMembers; the static injectRepository ignores this field and takes its
   * repository as an argument.
   */
  public final Provider<PayMoneyCommonRepository> repositoryProvider;

  public PayMoneyCommonViewModel_MembersInjector(
      Provider<PayMoneyCommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PayMoneyCommonViewModel> create(
      Provider<PayMoneyCommonRepository> repositoryProvider) {
    return new PayMoneyCommonViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PayMoneyCommonViewModel instance) {
    // Every call fetches a repository from the provider, so injecting the same instance again
    // replaces its earlier repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel.repository")
  public static void injectRepository(PayMoneyCommonViewModel instance,
      PayMoneyCommonRepository repository) {
    instance.repository = repository;
  }
}
