/*
 * Builds a BusDetailRepository in two steps: it constructs a bare repository with the no-argument
 * constructor, then sets its mApi field from the held HomepageApiService provider. A repository
 * made with newInstance() alone has no mApi until injectMApi is called on it.
 */
package com.dalretia.module.home.fragment.plandetails.bus;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusDetailRepository_Factory implements Factory<BusDetailRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public BusDetailRepository_Factory(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BusDetailRepository get() {
    // Construction and field injection are separate, so mApi is still unset at this point.
    BusDetailRepository instance = newInstance();
    // Pulls a HomepageApiService from the provider on each get(), so whether instances are shared
    // depends on the provider's own scope.
    BusDetailRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static BusDetailRepository_Factory create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new BusDetailRepository_Factory(apiServiceProvider);
  }

  public static BusDetailRepository newInstance() {
    return new BusDetailRepository();
  }
}
