/*
 * Builds a BicycleChildRepository with its no-argument constructor and then sets its mApi field
 * from the API service provider, so each get call returns a new repository.
 */
package com.dalretia.module.bicycle.fragment.main;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleChildRepository_Factory implements Factory<BicycleChildRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleChildRepository_Factory(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BicycleChildRepository get() {
    BicycleChildRepository instance = newInstance();
    // Field injection happens after construction; the provider is asked again on every get.
    BicycleChildRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static BicycleChildRepository_Factory create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleChildRepository_Factory(apiServiceProvider);
  }

  /**
   * Static so callers can build an instance without a factory; mApi stays unset until it is
   * injected.
   */
  public static BicycleChildRepository newInstance() {
    return new BicycleChildRepository();
  }
}
