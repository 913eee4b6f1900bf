/*
 * Builds DetailsRepository instances for the dependency graph: each time get runs, it asks its
 * provider for the LightRailApiService and hands it to the repository constructor.
 */
package com.dalretia.module.lightrail.fragment.details;

import com.dalretia.module.lightrail.fragment.net.LightRailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the binding's Singleton scope; get itself does not cache, so each call
 * makes a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DetailsRepository_Factory implements Factory<DetailsRepository> {
  public final Provider<LightRailApiService> serviceProvider;

  public DetailsRepository_Factory(Provider<LightRailApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DetailsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DetailsRepository_Factory create(Provider<LightRailApiService> serviceProvider) {
    return new DetailsRepository_Factory(serviceProvider);
  }

  /**
   * Builds one repository from a service already in hand, without going through a provider.
   */
  public static DetailsRepository newInstance(LightRailApiService service) {
    return new DetailsRepository(service);
  }
}
