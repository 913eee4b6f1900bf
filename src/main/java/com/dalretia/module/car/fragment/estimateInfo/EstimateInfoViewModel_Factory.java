/*
 * Creates EstimateInfoViewModel objects. Each get call builds a new view model with the
 * no-argument constructor, then assigns its repository through
 * EstimateInfoViewModel_MembersInjector, using a value from the repository provider.
 */
package com.dalretia.module.car.fragment.estimateInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimateInfoViewModel_Factory implements Factory<EstimateInfoViewModel> {
  public final Provider<EstimateInfoRepository> repositoryProvider;

  public EstimateInfoViewModel_Factory(Provider<EstimateInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EstimateInfoViewModel get() {
    EstimateInfoViewModel instance = newInstance();
    // The field is set after construction, so the view model's constructor cannot use repository
    // yet.
    EstimateInfoViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EstimateInfoViewModel_Factory create(
      Provider<EstimateInfoRepository> repositoryProvider) {
    return new EstimateInfoViewModel_Factory(repositoryProvider);
  }

  public static EstimateInfoViewModel newInstance() {
    return new EstimateInfoViewModel();
  }
}
