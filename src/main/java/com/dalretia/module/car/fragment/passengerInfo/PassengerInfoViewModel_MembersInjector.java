/*
 * Assigns the repository field of an existing PassengerInfoViewModel from a provider.
 * PassengerInfoViewModel_Factory uses the same static setter, so member injection and factory
 * construction set the field in the same way.
 */
package com.dalretia.module.car.fragment.passengerInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PassengerInfoViewModel_MembersInjector implements MembersInjector<PassengerInfoViewModel> {
  public final Provider<PassengerInfoRepository> repositoryProvider;

  public PassengerInfoViewModel_MembersInjector(
      Provider<PassengerInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PassengerInfoViewModel> create(
      Provider<PassengerInfoRepository> repositoryProvider) {
    return new PassengerInfoViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PassengerInfoViewModel instance) {
    // Each call requests a repository from the provider again, replacing any value already on the
    // instance.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation names the target field. The setter writes it directly, so the field must stay
   * accessible from this package.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel.repository")
  public static void injectRepository(PassengerInfoViewModel instance,
      PassengerInfoRepository repository) {
    instance.repository = repository;
  }
}
