/*
 * Creates RouteDetailsViewModel instances, taking a DetailsRepository from its provider on each
 * get call and passing it to the constructor. The empty scope annotation means nothing is cached
 * here, so each call yields a new view model, while the repository it receives may be shared.
 */
package com.dalretia.module.lightrail.fragment.details.route;

import com.dalretia.module.lightrail.fragment.details.DetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailsViewModel_Factory implements Factory<RouteDetailsViewModel> {
  public final Provider<DetailsRepository> repositoryProvider;

  public RouteDetailsViewModel_Factory(Provider<DetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RouteDetailsViewModel_Factory create(
      Provider<DetailsRepository> repositoryProvider) {
    return new RouteDetailsViewModel_Factory(repositoryProvider);
  }

  public static RouteDetailsViewModel newInstance(DetailsRepository repository) {
    return new RouteDetailsViewModel(repository);
  }
}
