/*
 * Builds a CallPoliceViewModel with its no-argument constructor and then fills its repository
 * field from the held provider through the members injector. No scope is declared, so each get()
 * returns a new ViewModel and takes a repository from the provider again.
 */
package com.dalretia.module.car.fragment.callPolice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallPoliceViewModel_Factory implements Factory<CallPoliceViewModel> {
  public final Provider<CallPoliceRepository> repositoryProvider;

  public CallPoliceViewModel_Factory(Provider<CallPoliceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallPoliceViewModel get() {
    CallPoliceViewModel instance = newInstance();
    // repository is null until this line runs, so the ViewModel's constructor cannot rely on it.
    CallPoliceViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CallPoliceViewModel_Factory create(
      Provider<CallPoliceRepository> repositoryProvider) {
    return new CallPoliceViewModel_Factory(repositoryProvider);
  }

  public static CallPoliceViewModel newInstance() {
    return new CallPoliceViewModel();
  }
}
