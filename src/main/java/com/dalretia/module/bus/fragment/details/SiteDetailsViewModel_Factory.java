/*
 * Creates SiteDetailsViewModel instances for Dagger from a BusRepository. get() resolves
 * repositoryProvider on each call and builds a new view model through newInstance. create wraps a
 * provider in the factory, and newInstance lets callers that already hold a repository skip the
 * provider.
 */
package com.dalretia.module.bus.fragment.details;

import com.dalretia.module.bus.fragment.BusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SiteDetailsViewModel_Factory implements Factory<SiteDetailsViewModel> {
  public final Provider<BusRepository> repositoryProvider;

  public SiteDetailsViewModel_Factory(Provider<BusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SiteDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SiteDetailsViewModel_Factory create(Provider<BusRepository> repositoryProvider) {
    return new SiteDetailsViewModel_Factory(repositoryProvider);
  }

  public static SiteDetailsViewModel newInstance(BusRepository repository) {
    return new SiteDetailsViewModel(repository);
  }
}
