/*
 * Sets the mApi field of an existing MainRepository: injectMembers takes a BicycleApiService from
 * the stored provider and passes it to the static injectMApi, which MainRepository_Factory also
 * calls directly after construction.
 */
package com.dalretia.module.bicycle.fragment.main;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public MainRepository_MembersInjector(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainRepository> create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new MainRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // The provider is asked on every call; whether the same service instance comes back depends on
    // its binding's scope.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.bicycle.fragment.main.MainRepository.mApi")
  public static void injectMApi(MainRepository instance, BicycleApiService mApi) {
    // Plain field write, so mApi has to be accessible from this package.
    instance.mApi = mApi;
  }
}
