/*
 * Produces OrderApiService for a Dagger graph. get() fetches a Retrofit from its provider and
 * delegates to the static provideOrderApiService, which asks the module to build the service and
 * throws if the module returns null.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.OrderApiService;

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
public final class DICommonNetServiceModule_ProvideOrderApiServiceFactory implements Factory<OrderApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideOrderApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    return provideOrderApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideOrderApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideOrderApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand. It bypasses the
   * provider and runs only the module call and the null check.
   */
  public static OrderApiService provideOrderApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiService(retrofit));
  }
}
