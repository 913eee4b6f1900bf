/*
 * Dagger factory for LicensePlateViewModel. get constructs the view model with no arguments, then
 * sets its repository field from the LicensePlateRepository provider, returning a new instance on
 * each call.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicensePlateViewModel_Factory implements Factory<LicensePlateViewModel> {
  public final Provider<LicensePlateRepository> repositoryProvider;

  public LicensePlateViewModel_Factory(Provider<LicensePlateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LicensePlateViewModel get() {
    LicensePlateViewModel instance = newInstance();
    // The repository is set only after construction, so it is still null while the view model's
    // constructor runs.
    LicensePlateViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LicensePlateViewModel_Factory create(
      Provider<LicensePlateRepository> repositoryProvider) {
    return new LicensePlateViewModel_Factory(repositoryProvider);
  }

  public static LicensePlateViewModel newInstance() {
    return new LicensePlateViewModel();
  }
}
