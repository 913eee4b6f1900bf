/*
 * Supplies CertificationSuccessViewModel instances. get() constructs the view model with no
 * arguments, then sets its repository field from the repository provider. Every call yields a new
 * view model and asks the provider for a repository afresh.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationSuccessViewModel_Factory implements Factory<CertificationSuccessViewModel> {
  public final Provider<CertificationSuccessRepository> repositoryProvider;

  public CertificationSuccessViewModel_Factory(
      Provider<CertificationSuccessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CertificationSuccessViewModel get() {
    CertificationSuccessViewModel instance = newInstance();
    // The constructor takes no repository, so the view model lacks one until this injection runs.
    CertificationSuccessViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CertificationSuccessViewModel_Factory create(
      Provider<CertificationSuccessRepository> repositoryProvider) {
    return new CertificationSuccessViewModel_Factory(repositoryProvider);
  }

  public static CertificationSuccessViewModel newInstance() {
    return new CertificationSuccessViewModel();
  }
}
