/*
 * Supplies the HomepageApiService binding to a Dagger graph: each get() asks the Retrofit provider
 * for an instance, hands it to the module's provideHomeApiService method, and null-checks the
 * result.
 */
package com.dalretia.module.home.di;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope metadata only records the binding's scope. get() keeps no instance of its
 * own and calls the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DIHomeNetServiceModule_ProvideHomeApiServiceFactory implements Factory<HomepageApiService> {
  public final DIHomeNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIHomeNetServiceModule_ProvideHomeApiServiceFactory(DIHomeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomepageApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIHomeNetServiceModule_ProvideHomeApiServiceFactory create(
      DIHomeNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIHomeNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static HomepageApiService provideHomeApiService(DIHomeNetServiceModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null service fails here
    // instead of at a later use.
    return Preconditions.checkNotNullFromProvides(module.provideHomeApiService(retrofit));
  }
}
