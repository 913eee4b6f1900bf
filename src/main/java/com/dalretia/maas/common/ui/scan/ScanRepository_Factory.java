/*
 * Builds ScanRepository by passing an OrderApiService from the provider into its constructor.
 * There is no field step, so the service is available while the constructor runs.
 */
package com.dalretia.maas.common.ui.scan;

import com.dalretia.maas.common.net.OrderApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanRepository_Factory implements Factory<ScanRepository> {
  public final Provider<OrderApiService> orderServiceProvider;

  public ScanRepository_Factory(Provider<OrderApiService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public ScanRepository get() {
    // The provider is asked on every get call.
    return newInstance(orderServiceProvider.get());
  }

  public static ScanRepository_Factory create(Provider<OrderApiService> orderServiceProvider) {
    return new ScanRepository_Factory(orderServiceProvider);
  }

  /**
   * Lets a caller build a repository around a service it already has, bypassing the provider.
   */
  public static ScanRepository newInstance(OrderApiService orderService) {
    return new ScanRepository(orderService);
  }
}
