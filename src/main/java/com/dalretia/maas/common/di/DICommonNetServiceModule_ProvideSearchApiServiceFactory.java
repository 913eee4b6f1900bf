/*
 * Provides the CommonApiService binding through the module's provideSearchApiService, using a
 * Retrofit taken from the supplied provider. This binding type matches what
 * TokenHelper_MembersInjector requests, so a provider built from this factory can feed that
 * injector.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.CommonApiService;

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
public final class DICommonNetServiceModule_ProvideSearchApiServiceFactory implements Factory<CommonApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideSearchApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    // The bound type is CommonApiService even though the method names say Search. Consumers must
    // ask for CommonApiService to receive this value.
    return provideSearchApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideSearchApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideSearchApiServiceFactory(module, retrofitProvider);
  }

  public static CommonApiService provideSearchApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiService(retrofit));
  }
}
