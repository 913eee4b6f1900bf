/*
 * Supplies a MinepageApiService to the dependency graph by passing a Retrofit from the injected
 * provider to DIMineNetServiceModule.provideMineApiService. Instances come from create, and get is
 * called whenever the service is needed.
 */
package com.dalretia.module.mine.di;

import com.dalretia.module.mine.net.MinepageApiService;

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
public final class DIMineNetServiceModule_ProvideMineApiServiceFactory implements Factory<MinepageApiService> {
  public final DIMineNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIMineNetServiceModule_ProvideMineApiServiceFactory(DIMineNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MinepageApiService get() {
    // Asks the provider for a Retrofit on every call and keeps nothing, so any single-instance
    // reuse is not done in this class.
    return provideMineApiService(module, retrofitProvider.get());
  }

  public static DIMineNetServiceModule_ProvideMineApiServiceFactory create(
      DIMineNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMineNetServiceModule_ProvideMineApiServiceFactory(module, retrofitProvider);
  }

  public static MinepageApiService provideMineApiService(DIMineNetServiceModule module,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a null service never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideMineApiService(retrofit));
  }
}
