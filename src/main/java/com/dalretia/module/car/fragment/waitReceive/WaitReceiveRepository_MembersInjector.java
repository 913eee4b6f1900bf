/*
 * Sets the mApi field of an already built WaitReceiveRepository. injectMembers asks the provider
 * for a service on each call, and the static injectMApi is shared with
 * WaitReceiveRepository_Factory so both paths write the field the same way.
 */
package com.dalretia.module.car.fragment.waitReceive;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WaitReceiveRepository_MembersInjector implements MembersInjector<WaitReceiveRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public WaitReceiveRepository_MembersInjector(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WaitReceiveRepository> create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new WaitReceiveRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(WaitReceiveRepository instance) {
    // Each call fetches from the provider, so a repeated injection may set a different service
    // unless the provider is scoped.
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation string names the field this method writes; it must keep matching the
   * repository's field.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository.mApi")
  public static void injectMApi(WaitReceiveRepository instance, CarPageApiService mApi) {
    instance.mApi = mApi;
  }
}
