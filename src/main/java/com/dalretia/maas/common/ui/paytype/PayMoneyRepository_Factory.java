/*
 * Supplies PayMoneyRepository objects by building each one with no arguments and then setting its
 * mApi field from a PayApiService provider through the members injector.
 */
package com.dalretia.maas.common.ui.paytype;

import com.dalretia.maas.common.net.PayApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayMoneyRepository_Factory implements Factory<PayMoneyRepository> {
  public final Provider<PayApiService> apiServiceProvider;

  public PayMoneyRepository_Factory(Provider<PayApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayMoneyRepository get() {
    PayMoneyRepository instance = newInstance();
    // Without this step the new repository would hold no api service. The provider is asked on
    // each get(), so whether repositories share one service depends on that provider's scope.
    PayMoneyRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static PayMoneyRepository_Factory create(Provider<PayApiService> apiServiceProvider) {
    return new PayMoneyRepository_Factory(apiServiceProvider);
  }

  public static PayMoneyRepository newInstance() {
    return new PayMoneyRepository();
  }
}
