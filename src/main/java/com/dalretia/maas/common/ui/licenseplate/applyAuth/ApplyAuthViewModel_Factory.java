/*
 * Builds ApplyAuthViewModel objects for Dagger. get() constructs the view model with its
 * no-argument constructor, then sets its repository field through
 * ApplyAuthViewModel_MembersInjector. The repository comes from the stored provider, and with no
 * scope recorded each get() yields a new view model.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyAuthViewModel_Factory implements Factory<ApplyAuthViewModel> {
  public final Provider<ApplyAuthRepository> repositoryProvider;

  public ApplyAuthViewModel_Factory(Provider<ApplyAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyAuthViewModel get() {
    ApplyAuthViewModel instance = newInstance();
    // The repository is set after the constructor returns, so constructor code sees the field
    // unset.
    ApplyAuthViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ApplyAuthViewModel_Factory create(
      Provider<ApplyAuthRepository> repositoryProvider) {
    return new ApplyAuthViewModel_Factory(repositoryProvider);
  }

  public static ApplyAuthViewModel newInstance() {
    return new ApplyAuthViewModel();
  }
}
