/*
 * Builds CertificationDetailViewModel for Dagger. get() constructs it with no arguments, then sets
 * its repository field through CertificationDetailViewModel_MembersInjector.injectRepository,
 * using a value from the repository provider. Every get() returns a new view model backed by
 * whatever repository the provider supplies.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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
public final class CertificationDetailViewModel_Factory implements Factory<CertificationDetailViewModel> {
  public final Provider<CertificationDetailRepository> repositoryProvider;

  public CertificationDetailViewModel_Factory(
      Provider<CertificationDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CertificationDetailViewModel get() {
    CertificationDetailViewModel instance = newInstance();
    // The repository is assigned after construction, so the view model's constructor cannot use it
    // yet.
    CertificationDetailViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CertificationDetailViewModel_Factory create(
      Provider<CertificationDetailRepository> repositoryProvider) {
    return new CertificationDetailViewModel_Factory(repositoryProvider);
  }

  public static CertificationDetailViewModel newInstance() {
    return new CertificationDetailViewModel();
  }
}
