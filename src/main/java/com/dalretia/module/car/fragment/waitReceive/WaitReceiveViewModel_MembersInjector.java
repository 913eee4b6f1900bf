/*
 * Sets the repository field of an already built WaitReceiveViewModel. injectMembers asks the
 * provider on each call, and the static injectRepository is shared with
 * WaitReceiveViewModel_Factory so both paths write the field the same way.
 */
package com.dalretia.module.car.fragment.waitReceive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WaitReceiveViewModel_MembersInjector implements MembersInjector<WaitReceiveViewModel> {
  public final Provider<WaitReceiveRepository> repositoryProvider;

  public WaitReceiveViewModel_MembersInjector(
      Provider<WaitReceiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WaitReceiveViewModel> create(
      Provider<WaitReceiveRepository> repositoryProvider) {
    return new WaitReceiveViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WaitReceiveViewModel instance) {
    // Each call fetches from the provider, so a repeated injection may set a different repository
    // unless the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation string names the field this method writes; it must keep matching the
   * ViewModel's field.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel.repository")
  public static void injectRepository(WaitReceiveViewModel instance,
      WaitReceiveRepository repository) {
    instance.repository = repository;
  }
}
