/*
 * Builds ServiceMenuRepository instances for the dependency graph. get calls the no-argument
 * constructor, then sets mApi through ServiceMenuRepository_MembersInjector with a
 * HomepageApiService taken from the stored provider.
 */
package com.dalretia.module.home.fragment.serviceMenu;

import com.dalretia.module.home.net.HomepageApiService;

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
public final class ServiceMenuRepository_Factory implements Factory<ServiceMenuRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public ServiceMenuRepository_Factory(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServiceMenuRepository get() {
    ServiceMenuRepository instance = newInstance();
    // The field is set only after construction, so the repository's constructor still sees mApi as
    // null.
    ServiceMenuRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static ServiceMenuRepository_Factory create(Provider<HomepageApiService> apiServiceProvider) {
    return new ServiceMenuRepository_Factory(apiServiceProvider);
  }

  // Returns a bare instance with mApi unset; a caller using this directly must inject the field
  // itself.
  public static ServiceMenuRepository newInstance() {
    return new ServiceMenuRepository();
  }
}
