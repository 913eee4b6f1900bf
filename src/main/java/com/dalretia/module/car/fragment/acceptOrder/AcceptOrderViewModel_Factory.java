/*
 * Builds an AcceptOrderViewModel with its no-argument constructor and then fills its repository
 * field from the held provider through the members injector. No scope is declared, so each get()
 * returns a new ViewModel and takes a repository from the provider again.
 */
package com.dalretia.module.car.fragment.acceptOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptOrderViewModel_Factory implements Factory<AcceptOrderViewModel> {
  public final Provider<AcceptOrderRepository> repositoryProvider;

  public AcceptOrderViewModel_Factory(Provider<AcceptOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptOrderViewModel get() {
    AcceptOrderViewModel instance = newInstance();
    // repository is null until this line runs, so the ViewModel's constructor cannot rely on it.
    AcceptOrderViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AcceptOrderViewModel_Factory create(
      Provider<AcceptOrderRepository> repositoryProvider) {
    return new AcceptOrderViewModel_Factory(repositoryProvider);
  }

  public static AcceptOrderViewModel newInstance() {
    return new AcceptOrderViewModel();
  }
}
