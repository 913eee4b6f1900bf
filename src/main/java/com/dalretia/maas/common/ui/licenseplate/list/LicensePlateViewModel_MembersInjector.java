/*
 * Sets the @Inject field repository of LicensePlateViewModel. injectMembers pulls a
 * LicensePlateRepository from its provider and passes it to the static injectRepository, which
 * LicensePlateViewModel_Factory also uses right after construction.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LicensePlateViewModel_MembersInjector implements MembersInjector<LicensePlateViewModel> {
  public final Provider<LicensePlateRepository> repositoryProvider;

  public LicensePlateViewModel_MembersInjector(
      Provider<LicensePlateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LicensePlateViewModel> create(
      Provider<LicensePlateRepository> repositoryProvider) {
    return new LicensePlateViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LicensePlateViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel.repository")
  public static void injectRepository(LicensePlateViewModel instance,
      LicensePlateRepository repository) {
    // A direct field write, so repository must stay visible within this package. The value is
    // stored without a null check.
    instance.repository = repository;
  }
}
