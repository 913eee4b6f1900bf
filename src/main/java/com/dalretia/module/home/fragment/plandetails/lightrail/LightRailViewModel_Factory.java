/*
 * Creates a new LightRailViewModel on every get() call, passing the constructor whatever
 * repository the provider returns at that moment. create wraps a provider in a factory, and
 * newInstance builds a view model from a repository the caller already has.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LightRailViewModel_Factory implements Factory<LightRailViewModel> {
  public final Provider<LightRailRepository> repositoryProvider;

  public LightRailViewModel_Factory(Provider<LightRailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LightRailViewModel get() {
    // Each call asks the provider again, so the view models share a repository only if the
    // provider returns the same one each time.
    return newInstance(repositoryProvider.get());
  }

  public static LightRailViewModel_Factory create(
      Provider<LightRailRepository> repositoryProvider) {
    return new LightRailViewModel_Factory(repositoryProvider);
  }

  public static LightRailViewModel newInstance(LightRailRepository repository) {
    return new LightRailViewModel(repository);
  }
}
