/*
 * Dagger factory that obtains the light rail API service from DILightRailNetServiceModule. Each
 * get takes a Retrofit instance from its provider and passes it to the module's
 * provideHomeApiService. The factory itself caches nothing; the Singleton scope metadata lets the
 * component hold a single result.
 */
package com.dalretia.module.lightrail.fragment.di;

import com.dalretia.module.lightrail.fragment.net.LightRailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DILightRailNetServiceModule_ProvideHomeApiServiceFactory implements Factory<LightRailApiService> {
  /**
   * The module instance is used because provideHomeApiService is an instance method on it, not a
   * static one.
   */
  public final DILightRailNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DILightRailNetServiceModule_ProvideHomeApiServiceFactory(DILightRailNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LightRailApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DILightRailNetServiceModule_ProvideHomeApiServiceFactory create(
      DILightRailNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DILightRailNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static LightRailApiService provideHomeApiService(DILightRailNetServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method throws here instead of handing out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
