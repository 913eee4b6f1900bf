/*
 * Supplies CoreApiService to a Dagger graph: get() takes a Retrofit from the injected provider and
 * passes it, with the module, to the static provideCoreApiService. That method calls the module's
 * own provideCoreApiService and rejects a null result. The Retrofit can come from any
 * Provider<Retrofit>, such as DINetworkModule_ProvideMainRetrofitFactory.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.CoreApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here. get() builds a new service on every call, so keeping
 * a single instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DICommonNetServiceModule_ProvideCoreApiServiceFactory implements Factory<CoreApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideCoreApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiService get() {
    return provideCoreApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideCoreApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideCoreApiServiceFactory(module, retrofitProvider);
  }

  public static CoreApiService provideCoreApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiService(retrofit));
  }
}
