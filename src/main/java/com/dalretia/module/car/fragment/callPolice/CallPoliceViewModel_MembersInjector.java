/*
 * Sets the repository field of an existing CallPoliceViewModel. injectMembers takes one repository
 * from the provider per call and passes it to the static injectRepository. The ViewModel factory
 * also uses that setter, so every path assigns the field in the same place.
 */
package com.dalretia.module.car.fragment.callPolice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallPoliceViewModel_MembersInjector implements MembersInjector<CallPoliceViewModel> {
  public final Provider<CallPoliceRepository> repositoryProvider;

  public CallPoliceViewModel_MembersInjector(Provider<CallPoliceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CallPoliceViewModel> create(
      Provider<CallPoliceRepository> repositoryProvider) {
    return new CallPoliceViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CallPoliceViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository has to stay non-private; a second call simply
   * overwrites the earlier value.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel.repository")
  public static void injectRepository(CallPoliceViewModel instance,
      CallPoliceRepository repository) {
    instance.repository = repository;
  }
}
