/*
 * Field injector for OnlineRepository that assigns mApi from a provider of OnlinePageApiService.
 * injectMembers draws from the provider on every call. OnlineRepository_Factory also calls the
 * static injectMApi directly, so both paths set the field in the same way. Direct assignment needs
 * mApi to be visible from this package.
 */
package com.dalretia.module.online.fragment.consultpage;

import com.dalretia.module.online.net.OnlinePageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnlineRepository_MembersInjector implements MembersInjector<OnlineRepository> {
  public final Provider<OnlinePageApiService> apiProvider;

  public OnlineRepository_MembersInjector(Provider<OnlinePageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OnlineRepository> create(
      Provider<OnlinePageApiService> apiProvider) {
    return new OnlineRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OnlineRepository instance) {
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.online.fragment.consultpage.OnlineRepository.mApi")
  public static void injectMApi(OnlineRepository instance, OnlinePageApiService mApi) {
    instance.mApi = mApi;
  }
}
