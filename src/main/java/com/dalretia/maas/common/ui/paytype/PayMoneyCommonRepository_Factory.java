/*
 * Supplies PayMoneyCommonRepository objects to Dagger by building each one with its no-argument
 * constructor and then setting its mApi field from a CommonApiService provider.
 */
package com.dalretia.maas.common.ui.paytype;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayMoneyCommonRepository_Factory implements Factory<PayMoneyCommonRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public PayMoneyCommonRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayMoneyCommonRepository get() {
    PayMoneyCommonRepository instance = newInstance();
    // The constructor takes no arguments, so the api field stays unset until this line runs. The
    // provider is asked again on every get(), so whether repositories share one service depends on
    // that provider's scope.
    PayMoneyCommonRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static PayMoneyCommonRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new PayMoneyCommonRepository_Factory(apiServiceProvider);
  }

  public static PayMoneyCommonRepository newInstance() {
    return new PayMoneyCommonRepository();
  }
}
