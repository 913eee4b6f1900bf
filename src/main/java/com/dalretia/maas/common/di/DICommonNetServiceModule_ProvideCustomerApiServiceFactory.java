/*
 * Turns a Retrofit into a CustomerApiService for injection. get() reads the Retrofit provider and
 * then delegates to the static provideCustomerApiService, which asks DICommonNetServiceModule to
 * build the service and refuses a null result.
 */
package com.dalretia.maas.common.di;

import com.dalretia.maas.common.net.CustomerApiService;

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
public final class DICommonNetServiceModule_ProvideCustomerApiServiceFactory implements Factory<CustomerApiService> {
  public final DICommonNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideCustomerApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApiService get() {
    // The provider is read on every call, before the module runs. If it throws, no module method
    // is called and the exception reaches the caller.
    return provideCustomerApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideCustomerApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideCustomerApiServiceFactory(module, retrofitProvider);
  }

  public static CustomerApiService provideCustomerApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerApiService(retrofit));
  }
}
