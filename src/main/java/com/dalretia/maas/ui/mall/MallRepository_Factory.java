/*
 * Builds MallRepository instances from three service providers for marketing, order and pay. The
 * instance method get takes one value from each provider and passes them to newInstance. The
 * static create wraps the three providers in a new factory, and the static newInstance builds a
 * repository directly from services the caller already has. get constructs a new repository on
 * every call, and the scope metadata marks the binding as singleton-scoped.
 */
package com.dalretia.maas.ui.mall;

import com.dalretia.maas.common.net.MarketingApiService;
import com.dalretia.maas.common.net.OrderApiService;
import com.dalretia.maas.common.net.PayApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MallRepository_Factory implements Factory<MallRepository> {
  public final Provider<MarketingApiService> marketingApiProvider;

  public final Provider<OrderApiService> orderApiProvider;

  public final Provider<PayApiService> payApiProvider;

  public MallRepository_Factory(Provider<MarketingApiService> marketingApiProvider,
      Provider<OrderApiService> orderApiProvider, Provider<PayApiService> payApiProvider) {
    this.marketingApiProvider = marketingApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.payApiProvider = payApiProvider;
  }

  @Override
  public MallRepository get() {
    // Each provider is asked for its value on every call, in the order marketing, order, pay,
    // which matches the MallRepository constructor's parameter order.
    return newInstance(marketingApiProvider.get(), orderApiProvider.get(), payApiProvider.get());
  }

  public static MallRepository_Factory create(Provider<MarketingApiService> marketingApiProvider,
      Provider<OrderApiService> orderApiProvider, Provider<PayApiService> payApiProvider) {
    return new MallRepository_Factory(marketingApiProvider, orderApiProvider, payApiProvider);
  }

  public static MallRepository newInstance(MarketingApiService marketingApi,
      OrderApiService orderApi, PayApiService payApi) {
    return new MallRepository(marketingApi, orderApi, payApi);
  }
}
