/*
 * Sets StationDetailsViewModel's mRepository field from a DetailsRepository provider.
 * injectMembers reads the provider on each call. The static injectMRepository lets the view model
 * factory assign a repository directly, without an injector instance.
 */
package com.dalretia.module.lightrail.fragment.details.station;

import com.dalretia.module.lightrail.fragment.details.DetailsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StationDetailsViewModel_MembersInjector implements MembersInjector<StationDetailsViewModel> {
  public final Provider<DetailsRepository> repositoryProvider;

  public StationDetailsViewModel_MembersInjector(Provider<DetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StationDetailsViewModel> create(
      Provider<DetailsRepository> repositoryProvider) {
    return new StationDetailsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(StationDetailsViewModel instance) {
    injectMRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation records the exact field being set; it has to keep matching the view model's
   * field name.
   */
  @InjectedFieldSignature("com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel.mRepository")
  public static void injectMRepository(StationDetailsViewModel instance,
      DetailsRepository mRepository) {
    // Plain field write, so the field must stay accessible from this package.
    instance.mRepository = mRepository;
  }
}
