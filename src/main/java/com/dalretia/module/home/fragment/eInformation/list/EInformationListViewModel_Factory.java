/*
 * Creates EInformationListViewModel objects for Dagger by constructor injection. get() takes a
 * repository from the provider and passes it to the constructor through newInstance. The static
 * newInstance lets code that already holds a repository build the view model without a provider.
 */
package com.dalretia.module.home.fragment.eInformation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EInformationListViewModel_Factory implements Factory<EInformationListViewModel> {
  public final Provider<EInformationListRepository> repositoryProvider;

  public EInformationListViewModel_Factory(
      Provider<EInformationListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EInformationListViewModel get() {
    // The provider is asked on every call. Whether two view models share one repository therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static EInformationListViewModel_Factory create(
      Provider<EInformationListRepository> repositoryProvider) {
    return new EInformationListViewModel_Factory(repositoryProvider);
  }

  public static EInformationListViewModel newInstance(EInformationListRepository repository) {
    return new EInformationListViewModel(repository);
  }
}
