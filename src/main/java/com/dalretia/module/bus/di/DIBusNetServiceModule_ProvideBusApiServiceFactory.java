/*
 * Supplies BusPageApiService to Dagger by passing a Retrofit taken from retrofitProvider to
 * DIBusNetServiceModule.provideBusApiService. get() asks the provider for a Retrofit on every
 * call. The static create builds the factory, and the static provideBusApiService calls the module
 * method directly. The Singleton value in ScopeMetadata only records the scope; no caching happens
 * in this class.
 */
package com.dalretia.module.bus.di;

import com.dalretia.module.bus.net.BusPageApiService;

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
public final class DIBusNetServiceModule_ProvideBusApiServiceFactory implements Factory<BusPageApiService> {
  public final DIBusNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIBusNetServiceModule_ProvideBusApiServiceFactory(DIBusNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusPageApiService get() {
    return provideBusApiService(module, retrofitProvider.get());
  }

  public static DIBusNetServiceModule_ProvideBusApiServiceFactory create(DIBusNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DIBusNetServiceModule_ProvideBusApiServiceFactory(module, retrofitProvider);
  }

  public static BusPageApiService provideBusApiService(DIBusNetServiceModule instance,
      Retrofit retrofit) {
    // A null returned by the module method is rejected here, so it never reaches the service's
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBusApiService(retrofit));
  }
}
