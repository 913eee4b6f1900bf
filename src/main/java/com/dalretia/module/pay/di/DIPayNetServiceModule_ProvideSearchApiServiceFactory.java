/*
 * Supplies PayApiService to Dagger from a DIPayNetServiceModule instance and a Retrofit provider:
 * get() pulls a Retrofit and hands both to the static provideSearchApiService, which calls the
 * module and rejects a null result with checkNotNullFromProvides instead of injecting it.
 */
package com.dalretia.module.pay.di;

import com.dalretia.maas.common.net.PayApiService;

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
public final class DIPayNetServiceModule_ProvideSearchApiServiceFactory implements Factory<PayApiService> {
  public final DIPayNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIPayNetServiceModule_ProvideSearchApiServiceFactory(DIPayNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApiService get() {
    // Nothing is cached here, so every get() asks the provider for a Retrofit and calls the module
    // again; any single instance comes from the component that holds this factory.
    return provideSearchApiService(module, retrofitProvider.get());
  }

  public static DIPayNetServiceModule_ProvideSearchApiServiceFactory create(
      DIPayNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIPayNetServiceModule_ProvideSearchApiServiceFactory(module, retrofitProvider);
  }

  public static PayApiService provideSearchApiService(DIPayNetServiceModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchApiService(retrofit));
  }
}
