/*
 * Creates SecurityCenterViewModel instances. get constructs the view model with no arguments and
 * then sets its repository field from the provider, so the repository is resolved anew on every
 * get. The view model map reaches this factory through the Binds entry in
 * SecurityCenterViewModel_HiltModules.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityCenterViewModel_Factory implements Factory<SecurityCenterViewModel> {
  public final Provider<SecurityCenterRepository> repositoryProvider;

  public SecurityCenterViewModel_Factory(Provider<SecurityCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityCenterViewModel get() {
    SecurityCenterViewModel instance = newInstance();
    // Until this line runs, the new view model's repository field is still null.
    SecurityCenterViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SecurityCenterViewModel_Factory create(
      Provider<SecurityCenterRepository> repositoryProvider) {
    return new SecurityCenterViewModel_Factory(repositoryProvider);
  }

  public static SecurityCenterViewModel newInstance() {
    return new SecurityCenterViewModel();
  }
}
