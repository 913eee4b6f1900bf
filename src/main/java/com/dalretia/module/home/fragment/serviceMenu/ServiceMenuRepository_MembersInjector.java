/*
 * Sets the mApi field of an already constructed ServiceMenuRepository. injectMembers pulls a
 * HomepageApiService from the provider, and the static injectMApi is also what
 * ServiceMenuRepository_Factory calls, so both routes assign the field in the same way.
 */
package com.dalretia.module.home.fragment.serviceMenu;

import com.dalretia.module.home.net.HomepageApiService;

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
public final class ServiceMenuRepository_MembersInjector implements MembersInjector<ServiceMenuRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public ServiceMenuRepository_MembersInjector(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ServiceMenuRepository> create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new ServiceMenuRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ServiceMenuRepository instance) {
    // Calls get() on every injection; whether the same service object comes back depends on the
    // provider.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository.mApi")
  public static void injectMApi(ServiceMenuRepository instance, HomepageApiService mApi) {
    // Direct field write with no null check; the field must stay accessible from this package.
    instance.mApi = mApi;
  }
}
