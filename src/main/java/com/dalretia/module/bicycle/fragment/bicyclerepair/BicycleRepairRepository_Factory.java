/*
 * Builds a BicycleRepairRepository in two steps. newInstance calls the no-argument constructor,
 * and then the mApi field is filled through BicycleRepairRepository_MembersInjector.injectMApi
 * with a service taken from the provider.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleRepairRepository_Factory implements Factory<BicycleRepairRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleRepairRepository_Factory(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BicycleRepairRepository get() {
    BicycleRepairRepository instance = newInstance();
    // The field is assigned only after the constructor has returned, so code in the repository's
    // constructor runs before mApi is set.
    BicycleRepairRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static BicycleRepairRepository_Factory create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleRepairRepository_Factory(apiServiceProvider);
  }

  public static BicycleRepairRepository newInstance() {
    return new BicycleRepairRepository();
  }
}
