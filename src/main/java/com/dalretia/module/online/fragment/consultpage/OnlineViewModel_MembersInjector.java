/*
 * Field injector for OnlineViewModel that sets its repository field. injectMembers draws a
 * repository from the provider on each call and passes it to the static injectRepository.
 * OnlineViewModel_Factory also calls injectRepository directly after construction, and the
 * assignment replaces any repository already held.
 */
package com.dalretia.module.online.fragment.consultpage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnlineViewModel_MembersInjector implements MembersInjector<OnlineViewModel> {
  public final Provider<OnlineRepository> repositoryProvider;

  public OnlineViewModel_MembersInjector(Provider<OnlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnlineViewModel> create(
      Provider<OnlineRepository> repositoryProvider) {
    return new OnlineViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OnlineViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.online.fragment.consultpage.OnlineViewModel.repository")
  public static void injectRepository(OnlineViewModel instance, OnlineRepository repository) {
    instance.repository = repository;
  }
}
