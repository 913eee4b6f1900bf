/*
 * Dagger factory for WaitReceiveViewModel: each get() builds a new ViewModel with the no-argument
 * constructor, then sets its repository field from the WaitReceiveRepository provider.
 */
package com.dalretia.module.car.fragment.waitReceive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaitReceiveViewModel_Factory implements Factory<WaitReceiveViewModel> {
  public final Provider<WaitReceiveRepository> repositoryProvider;

  public WaitReceiveViewModel_Factory(Provider<WaitReceiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitReceiveViewModel get() {
    WaitReceiveViewModel instance = newInstance();
    // The repository comes from its own factory path, so its mApi is already set when it reaches
    // the ViewModel.
    WaitReceiveViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WaitReceiveViewModel_Factory create(
      Provider<WaitReceiveRepository> repositoryProvider) {
    return new WaitReceiveViewModel_Factory(repositoryProvider);
  }

  /**
   * Returns a ViewModel with no repository; callers of this method must inject it themselves.
   */
  public static WaitReceiveViewModel newInstance() {
    return new WaitReceiveViewModel();
  }
}
