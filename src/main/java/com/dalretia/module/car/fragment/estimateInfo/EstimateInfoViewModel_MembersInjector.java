/*
 * Assigns the repository field of an existing EstimateInfoViewModel. injectMembers fetches a
 * repository from the provider on each call. The static injectRepository takes a ready value and
 * is the method EstimateInfoViewModel_Factory calls after constructing the view model.
 */
package com.dalretia.module.car.fragment.estimateInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EstimateInfoViewModel_MembersInjector implements MembersInjector<EstimateInfoViewModel> {
  public final Provider<EstimateInfoRepository> repositoryProvider;

  public EstimateInfoViewModel_MembersInjector(
      Provider<EstimateInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EstimateInfoViewModel> create(
      Provider<EstimateInfoRepository> repositoryProvider) {
    return new EstimateInfoViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EstimateInfoViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel.repository")
  public static void injectRepository(EstimateInfoViewModel instance,
      EstimateInfoRepository repository) {
    // Writes the field directly, so repository must remain accessible from this package, and a
    // repeated call overwrites the earlier value.
    instance.repository = repository;
  }
}
