/*
 * Assigns the repository field of an existing CancelReasonViewModel. injectMembers fetches a
 * repository from the provider on each call. The static injectRepository takes a ready value and
 * is the method CancelReasonViewModel_Factory calls after constructing the view model.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CancelReasonViewModel_MembersInjector implements MembersInjector<CancelReasonViewModel> {
  public final Provider<CancelReasonRepository> repositoryProvider;

  public CancelReasonViewModel_MembersInjector(
      Provider<CancelReasonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CancelReasonViewModel> create(
      Provider<CancelReasonRepository> repositoryProvider) {
    return new CancelReasonViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CancelReasonViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel.repository")
  public static void injectRepository(CancelReasonViewModel instance,
      CancelReasonRepository repository) {
    // Writes the field directly, so repository must remain accessible from this package, and a
    // repeated call overwrites the earlier value.
    instance.repository = repository;
  }
}
