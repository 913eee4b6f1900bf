/*
 * Builds MarketingApiService instances by passing a Retrofit from the supplied provider into
 * DICommonNetServiceModule.provideMarketingApiService. get() does this work on each call, and the
 * static helper rejects a null service from the module.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.MarketingApiService;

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
public final class DICommonNetServiceModule_ProvideMarketingApiServiceFactory implements Factory<MarketingApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideMarketingApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingApiService get() {
    return provideMarketingApiService(module, retrofitProvider.get());
  }

  /**
   * create and the public constructor store the module and provider exactly as given, without null
   * checks. A null argument therefore fails only later, when get() runs.
   */
  public static DICommonNetServiceModule_ProvideMarketingApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideMarketingApiServiceFactory(module, retrofitProvider);
  }

  public static MarketingApiService provideMarketingApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingApiService(retrofit));
  }
}
