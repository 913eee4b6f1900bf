/*
 * Sets the repository field of an existing AcceptOrderViewModel. injectMembers takes one
 * repository from the provider per call and passes it to the static injectRepository. The
 * ViewModel factory also uses that setter, so every path assigns the field in the same place.
 */
package com.dalretia.module.car.fragment.acceptOrder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AcceptOrderViewModel_MembersInjector implements MembersInjector<AcceptOrderViewModel> {
  public final Provider<AcceptOrderRepository> repositoryProvider;

  public AcceptOrderViewModel_MembersInjector(Provider<AcceptOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AcceptOrderViewModel> create(
      Provider<AcceptOrderRepository> repositoryProvider) {
    return new AcceptOrderViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AcceptOrderViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository has to stay non-private; a second call simply
   * overwrites the earlier value.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel.repository")
  public static void injectRepository(AcceptOrderViewModel instance,
      AcceptOrderRepository repository) {
    instance.repository = repository;
  }
}
