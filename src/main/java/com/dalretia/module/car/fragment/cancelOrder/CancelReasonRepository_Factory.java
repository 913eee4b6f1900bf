/*
 * Builds CancelReasonRepository objects for the dependency graph. get calls the no-argument
 * constructor first. It then sets mApi through CancelReasonRepository_MembersInjector, so a
 * repository is never returned before that field is assigned.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelReasonRepository_Factory implements Factory<CancelReasonRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public CancelReasonRepository_Factory(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CancelReasonRepository get() {
    CancelReasonRepository instance = newInstance();
    // Asks the provider for a value on every get call, so whether repositories share one
    // CarPageApiService depends on how that provider is bound.
    CancelReasonRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CancelReasonRepository_Factory create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new CancelReasonRepository_Factory(apiServiceProvider);
  }

  public static CancelReasonRepository newInstance() {
    return new CancelReasonRepository();
  }
}
