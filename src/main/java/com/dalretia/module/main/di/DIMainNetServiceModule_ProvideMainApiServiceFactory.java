/*
 * Supplies the MainApiService binding by asking DIMainNetServiceModule to build it from a Retrofit
 * instance taken from a provider on each get call. The static helpers let a Dagger component
 * create the factory or call the module method directly. The scope metadata records the binding as
 * singleton, so any caching is left to the component that wraps this factory.
 */
package com.dalretia.module.main.di;

import com.dalretia.module.main.net.MainApiService;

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
public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  public final DIMainNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MainApiService provideMainApiService(DIMainNetServiceModule module,
      Retrofit retrofit) {
    // A null return from the module method is rejected here with an exception rather than handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideMainApiService(retrofit));
  }
}
