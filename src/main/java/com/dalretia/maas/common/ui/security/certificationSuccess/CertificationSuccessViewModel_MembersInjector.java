/*
 * Sets the repository field of an existing CertificationSuccessViewModel. injectMembers fetches a
 * repository from the provider and passes it to the static injectRepository. The view-model
 * factory calls that same method right after construction, so both ways of building the view model
 * leave the field set identically.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificationSuccessViewModel_MembersInjector implements MembersInjector<CertificationSuccessViewModel> {
  public final Provider<CertificationSuccessRepository> repositoryProvider;

  public CertificationSuccessViewModel_MembersInjector(
      Provider<CertificationSuccessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CertificationSuccessViewModel> create(
      Provider<CertificationSuccessRepository> repositoryProvider) {
    return new CertificationSuccessViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CertificationSuccessViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel.repository")
  public static void injectRepository(CertificationSuccessViewModel instance,
      CertificationSuccessRepository repository) {
    // A plain field write, so repository needs at least package access. Calling this again
    // replaces the earlier repository.
    instance.repository = repository;
  }
}
