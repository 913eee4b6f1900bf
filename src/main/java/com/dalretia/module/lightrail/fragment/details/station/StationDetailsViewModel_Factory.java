/*
 * Dagger factory for StationDetailsViewModel. It builds the view model with the no-argument
 * constructor, then sets its repository field through the members injector, taking a value from
 * the repository provider on every get call.
 */
package com.dalretia.module.lightrail.fragment.details.station;

import com.dalretia.module.lightrail.fragment.details.DetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationDetailsViewModel_Factory implements Factory<StationDetailsViewModel> {
  public final Provider<DetailsRepository> repositoryProvider;

  public StationDetailsViewModel_Factory(Provider<DetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StationDetailsViewModel get() {
    StationDetailsViewModel instance = newInstance();
    // Injection happens only after construction, so the repository is not yet set by injection
    // while the constructor runs.
    StationDetailsViewModel_MembersInjector.injectMRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static StationDetailsViewModel_Factory create(
      Provider<DetailsRepository> repositoryProvider) {
    return new StationDetailsViewModel_Factory(repositoryProvider);
  }

  public static StationDetailsViewModel newInstance() {
    return new StationDetailsViewModel();
  }
}
