/*
 * Builds WelfareRepository instances for Dagger. Each get call takes a MarketingApiService from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.dalretia.maas.ui.welfare;

import com.dalretia.maas.common.net.MarketingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelfareRepository_Factory implements Factory<WelfareRepository> {
  public final Provider<MarketingApiService> apiServiceProvider;

  public WelfareRepository_Factory(Provider<MarketingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WelfareRepository get() {
    // A new repository is made on every get call; any sharing comes only from how this factory
    // itself is scoped by the component.
    return newInstance(apiServiceProvider.get());
  }

  public static WelfareRepository_Factory create(Provider<MarketingApiService> apiServiceProvider) {
    return new WelfareRepository_Factory(apiServiceProvider);
  }

  /**
   * newInstance needs no provider, so it can build a repository from a service already in hand.
   */
  public static WelfareRepository newInstance(MarketingApiService apiService) {
    return new WelfareRepository(apiService);
  }
}
