/*
 * Supplies an OrderApiService by handing the injected provider's Retrofit to
 * DIMineNetServiceModule.provideOrderApiService. create builds the factory, and get runs the
 * module method whenever the service is requested.
 */
package com.dalretia.module.mine.di;

import com.dalretia.module.mine.net.OrderApiService;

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
public final class DIMineNetServiceModule_ProvideOrderApiServiceFactory implements Factory<OrderApiService> {
  public final DIMineNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIMineNetServiceModule_ProvideOrderApiServiceFactory(DIMineNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    // Each call fetches a Retrofit and calls the module again, because this factory stores no
    // result.
    return provideOrderApiService(module, retrofitProvider.get());
  }

  public static DIMineNetServiceModule_ProvideOrderApiServiceFactory create(
      DIMineNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMineNetServiceModule_ProvideOrderApiServiceFactory(module, retrofitProvider);
  }

  public static OrderApiService provideOrderApiService(DIMineNetServiceModule module,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, not passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideOrderApiService(retrofit));
  }
}
