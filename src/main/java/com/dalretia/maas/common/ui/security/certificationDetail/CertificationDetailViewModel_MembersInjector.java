/*
 * Sets CertificationDetailViewModel.repository from a provider. injectMembers takes one repository
 * from the stored provider and hands it to the static injectRepository.
 * CertificationDetailViewModel_Factory also calls injectRepository right after constructing the
 * view model.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationDetailViewModel_MembersInjector implements MembersInjector<CertificationDetailViewModel> {
  public final Provider<CertificationDetailRepository> repositoryProvider;

  public CertificationDetailViewModel_MembersInjector(
      Provider<CertificationDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CertificationDetailViewModel> create(
      Provider<CertificationDetailRepository> repositoryProvider) {
    return new CertificationDetailViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CertificationDetailViewModel instance) {
    // Each call takes a fresh value from the provider. Because the repository factory builds a new
    // instance per get(), this yields a new repository unless a scope sits in between.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel.repository")
  public static void injectRepository(CertificationDetailViewModel instance,
      CertificationDetailRepository repository) {
    // Direct field assignment requires repository to remain non-private and reachable from this
    // package.
    instance.repository = repository;
  }
}
