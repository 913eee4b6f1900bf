/*
 * Supplies CarPageApiService to Dagger by pairing a DICarNetServiceModule with a Retrofit
 * provider. The constructor and create() only store both; get() fetches a Retrofit and passes it,
 * with the module, to the static provideCarApiService, which runs the module's own method and
 * rejects a null result. The static method can also be called directly by code that already holds
 * a Retrofit.
 */
package com.dalretia.module.car.di;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the CarPageApiService binding. The Singleton scope metadata lets the component cache
 * the result, so get() is not meant to be the caching point.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DICarNetServiceModule_ProvideCarApiServiceFactory implements Factory<CarPageApiService> {
  public final DICarNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICarNetServiceModule_ProvideCarApiServiceFactory(DICarNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarPageApiService get() {
    // The provider is asked on every call, so each get() runs the module method again.
    return provideCarApiService(module, retrofitProvider.get());
  }

  public static DICarNetServiceModule_ProvideCarApiServiceFactory create(
      DICarNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICarNetServiceModule_ProvideCarApiServiceFactory(module, retrofitProvider);
  }

  public static CarPageApiService provideCarApiService(DICarNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so no null service is ever
    // handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCarApiService(retrofit));
  }
}
