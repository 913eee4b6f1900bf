/*
 * Creates EInformationViewModel objects for Dagger. get builds one through the no-argument
 * constructor, then stores an EInformationRepository from the provider into its repository field.
 * Each get makes a fresh view model and asks the provider for a repository, so the repository
 * field is unset while the constructor runs.
 */
package com.dalretia.module.home.fragment.eInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EInformationViewModel_Factory implements Factory<EInformationViewModel> {
  public final Provider<EInformationRepository> repositoryProvider;

  public EInformationViewModel_Factory(Provider<EInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EInformationViewModel get() {
    EInformationViewModel instance = newInstance();
    EInformationViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EInformationViewModel_Factory create(
      Provider<EInformationRepository> repositoryProvider) {
    return new EInformationViewModel_Factory(repositoryProvider);
  }

  public static EInformationViewModel newInstance() {
    return new EInformationViewModel();
  }
}
