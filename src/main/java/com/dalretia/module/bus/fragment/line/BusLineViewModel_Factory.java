/*
 * Builds BusLineViewModel instances for Hilt. It takes the BusRepository from a provider at each
 * request, so a view model is constructed only when get is called.
 */
package com.dalretia.module.bus.fragment.line;

import com.dalretia.module.bus.fragment.BusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusLineViewModel_Factory implements Factory<BusLineViewModel> {
  public final Provider<BusRepository> repositoryProvider;

  public BusLineViewModel_Factory(Provider<BusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusLineViewModel get() {
    // Asks the provider for a repository on every call, so each get returns a new view model.
    // Whether the repository is shared depends on its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static BusLineViewModel_Factory create(Provider<BusRepository> repositoryProvider) {
    return new BusLineViewModel_Factory(repositoryProvider);
  }

  public static BusLineViewModel newInstance(BusRepository repository) {
    return new BusLineViewModel(repository);
  }
}
