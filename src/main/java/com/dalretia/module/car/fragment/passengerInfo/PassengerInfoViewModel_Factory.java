/*
 * Creates a PassengerInfoViewModel through its no-argument constructor and then assigns its
 * repository field from the provider. Every get call yields a separate view model.
 */
package com.dalretia.module.car.fragment.passengerInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassengerInfoViewModel_Factory implements Factory<PassengerInfoViewModel> {
  public final Provider<PassengerInfoRepository> repositoryProvider;

  public PassengerInfoViewModel_Factory(Provider<PassengerInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassengerInfoViewModel get() {
    PassengerInfoViewModel instance = newInstance();
    // One provider call per view model. Whether view models share a repository depends on how that
    // provider is bound.
    PassengerInfoViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PassengerInfoViewModel_Factory create(
      Provider<PassengerInfoRepository> repositoryProvider) {
    // Wraps the provider without calling it.
    return new PassengerInfoViewModel_Factory(repositoryProvider);
  }

  public static PassengerInfoViewModel newInstance() {
    return new PassengerInfoViewModel();
  }
}
