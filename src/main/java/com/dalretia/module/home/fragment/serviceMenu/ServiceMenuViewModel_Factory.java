/*
 * Builds ServiceMenuViewModel instances. get calls the no-argument constructor and then assigns
 * the repository field through ServiceMenuViewModel_MembersInjector, using a repository taken from
 * the stored provider.
 */
package com.dalretia.module.home.fragment.serviceMenu;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceMenuViewModel_Factory implements Factory<ServiceMenuViewModel> {
  public final Provider<ServiceMenuRepository> repositoryProvider;

  public ServiceMenuViewModel_Factory(Provider<ServiceMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceMenuViewModel get() {
    ServiceMenuViewModel instance = newInstance();
    // The repository is set only after construction, so the view model's constructor sees it as
    // null.
    ServiceMenuViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ServiceMenuViewModel_Factory create(
      Provider<ServiceMenuRepository> repositoryProvider) {
    return new ServiceMenuViewModel_Factory(repositoryProvider);
  }

  // Returns a view model with no repository set; a caller using this directly must inject the
  // field itself.
  public static ServiceMenuViewModel newInstance() {
    return new ServiceMenuViewModel();
  }
}
