/*
 * Fills the injectable mApi field of an existing MainRepository, taking the ParkApiService from
 * its provider each time injectMembers runs. The static injectMApi does the write and is also
 * called directly by MainRepository_Factory after construction.
 */
package com.dalretia.module.parking.fragment.main;

import com.dalretia.module.parking.net.ParkApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  public final Provider<ParkApiService> apiServiceProvider;

  public MainRepository_MembersInjector(Provider<ParkApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainRepository> create(
      Provider<ParkApiService> apiServiceProvider) {
    return new MainRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.parking.fragment.main.MainRepository.mApi")
  public static void injectMApi(MainRepository instance, ParkApiService mApi) {
    // Assigns directly, so a later call overwrites the earlier service.
    instance.mApi = mApi;
  }
}
