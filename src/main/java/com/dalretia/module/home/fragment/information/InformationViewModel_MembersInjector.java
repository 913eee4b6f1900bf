/*
 * Sets the repository field of an existing InformationViewModel to a HomeRepository.
 * injectMembers() takes a value from the stored provider on each call. The static
 * injectRepository() takes the value directly, and InformationViewModel_Factory calls it after
 * construction.
 */
package com.dalretia.module.home.fragment.information;

import com.dalretia.module.home.fragment.homepage.HomeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InformationViewModel_MembersInjector implements MembersInjector<InformationViewModel> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public InformationViewModel_MembersInjector(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<InformationViewModel> create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new InformationViewModel_MembersInjector(homeRepositoryProvider);
  }

  @Override
  public void injectMembers(InformationViewModel instance) {
    injectRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method assigns. The assignment overwrites any earlier
   * value.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.information.InformationViewModel.repository")
  public static void injectRepository(InformationViewModel instance, HomeRepository repository) {
    instance.repository = repository;
  }
}
