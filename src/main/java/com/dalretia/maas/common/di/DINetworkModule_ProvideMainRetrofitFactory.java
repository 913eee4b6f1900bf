/*
 * Forms the middle link of the network chain. It takes an OkHttpClient from its provider and asks
 * DINetworkModule.provideMainRetrofit to build a Retrofit from it. A provider made from this
 * factory can supply the Retrofit that the DICommonNetServiceModule factories turn into API
 * services.
 */
package com.dalretia.maas.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DINetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  public final DINetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public DINetworkModule_ProvideMainRetrofitFactory(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is queried on every call, so client reuse depends on that provider
    // rather than on this factory.
    return provideMainRetrofit(module, okHttpClientProvider.get());
  }

  public static DINetworkModule_ProvideMainRetrofitFactory create(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DINetworkModule_ProvideMainRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMainRetrofit(DINetworkModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module raises a NullPointerException here instead of reaching the
    // service factories.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit(okHttpClient));
  }
}
