/*
 * Dagger factory that builds the OnlinePageApiService by passing a Retrofit instance to the
 * module's provideHomeApiService. get draws Retrofit from its provider on every call, and the
 * singleton scope metadata tells the component to keep the resulting service rather than call this
 * factory again.
 */
package com.dalretia.module.online.di;

import com.dalretia.module.online.net.OnlinePageApiService;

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
public final class DIOnlineNetServiceModule_ProvideHomeApiServiceFactory implements Factory<OnlinePageApiService> {
  public final DIOnlineNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIOnlineNetServiceModule_ProvideHomeApiServiceFactory(DIOnlineNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlinePageApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIOnlineNetServiceModule_ProvideHomeApiServiceFactory create(
      DIOnlineNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIOnlineNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static OnlinePageApiService provideHomeApiService(DIOnlineNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
