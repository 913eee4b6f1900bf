/*
 * Dagger factory for WaitReceiveRepository: each get() builds a new repository with the
 * no-argument constructor, then sets its mApi field from the CarPageApiService provider.
 */
package com.dalretia.module.car.fragment.waitReceive;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaitReceiveRepository_Factory implements Factory<WaitReceiveRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public WaitReceiveRepository_Factory(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaitReceiveRepository get() {
    WaitReceiveRepository instance = newInstance();
    // Field injection happens after construction, so mApi is still unset while the constructor
    // runs; the provider is asked again on every get().
    WaitReceiveRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static WaitReceiveRepository_Factory create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new WaitReceiveRepository_Factory(apiServiceProvider);
  }

  /**
   * Returns a repository with no injected fields; callers of this method must set mApi themselves.
   */
  public static WaitReceiveRepository newInstance() {
    return new WaitReceiveRepository();
  }
}
