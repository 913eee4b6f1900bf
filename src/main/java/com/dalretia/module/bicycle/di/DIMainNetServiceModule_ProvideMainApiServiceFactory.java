/*
 * Supplies BicycleApiService objects to the dependency graph. It asks its Retrofit provider for an
 * instance and hands it to DIMainNetServiceModule.provideMainApiService. get and the static
 * provideMainApiService helper apply the same non-null check, so a module method that returns null
 * fails here, at provision time.
 */
package com.dalretia.module.bicycle.di;

import com.dalretia.module.bicycle.net.BicycleApiService;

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
public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<BicycleApiService> {
  /**
   * Module whose provideMainApiService method does the actual construction of the service.
   */
  public final DIMainNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BicycleApiService get() {
    // A Retrofit is requested from the provider on every get call; whether that instance is shared
    // depends on how the provider is scoped.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static BicycleApiService provideMainApiService(DIMainNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
