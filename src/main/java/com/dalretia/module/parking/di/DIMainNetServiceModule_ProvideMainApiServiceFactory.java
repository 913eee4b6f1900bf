/*
 * Supplies ParkApiService instances for dependency injection by delegating to
 * DIMainNetServiceModule.provideMainApiService with a Retrofit taken from its provider. Each get
 * call fetches Retrofit from retrofitProvider and asks the module again, so this factory itself
 * keeps no instance despite the Singleton scope metadata.
 */
package com.dalretia.module.parking.di;

import com.dalretia.module.parking.net.ParkApiService;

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
public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<ParkApiService> {
  public final DIMainNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParkApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static ParkApiService provideMainApiService(DIMainNetServiceModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(module.provideMainApiService(retrofit));
  }
}
