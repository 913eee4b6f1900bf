/*
 * Builds a BicycleHelpSettingViewModel by taking a BicycleHelpSettingRepository from its provider
 * and passing it to the view model's constructor.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleHelpSettingViewModel_Factory implements Factory<BicycleHelpSettingViewModel> {
  public final Provider<BicycleHelpSettingRepository> repositoryProvider;

  public BicycleHelpSettingViewModel_Factory(
      Provider<BicycleHelpSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BicycleHelpSettingViewModel get() {
    // No caching: each get call asks the repository provider again and returns a new view model,
    // consistent with the empty ScopeMetadata.
    return newInstance(repositoryProvider.get());
  }

  public static BicycleHelpSettingViewModel_Factory create(
      Provider<BicycleHelpSettingRepository> repositoryProvider) {
    return new BicycleHelpSettingViewModel_Factory(repositoryProvider);
  }

  public static BicycleHelpSettingViewModel newInstance(BicycleHelpSettingRepository repository) {
    return new BicycleHelpSettingViewModel(repository);
  }
}
