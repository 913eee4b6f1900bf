/*
 * Produces an OkHttpClient from DINetworkModule with no other inputs, making it the start of the
 * chain that the Retrofit factory builds on. A null client from the module raises an exception.
 */
package com.dalretia.maas.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DINetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final DINetworkModule module;

  public DINetworkModule_ProvideOkHttpClientFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DINetworkModule_ProvideOkHttpClientFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Calls the module afresh on every invocation. Nothing is cached at this level.
   */
  public static OkHttpClient provideOkHttpClient(DINetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
