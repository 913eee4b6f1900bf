/*
 * Supplies ProvideApiService by handing the module a Retrofit taken from the injected provider.
 * get() delegates to the static provideProvideApiService, which calls the module method of the
 * same name and does not let a null result through.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.ProvideApiService;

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
public final class DICommonNetServiceModule_ProvideProvideApiServiceFactory implements Factory<ProvideApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideProvideApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProvideApiService get() {
    // Each call fetches a Retrofit first and then asks the module for a new service. No result is
    // kept between calls.
    return provideProvideApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideProvideApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ProvideApiService provideProvideApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProvideApiService(retrofit));
  }
}
