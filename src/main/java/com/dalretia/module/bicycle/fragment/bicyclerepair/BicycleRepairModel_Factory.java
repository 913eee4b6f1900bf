/*
 * Builds a BicycleRepairModel by pulling a BicycleRepairRepository from its provider and passing
 * it to the model's one-argument constructor.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleRepairModel_Factory implements Factory<BicycleRepairModel> {
  public final Provider<BicycleRepairRepository> repositoryProvider;

  public BicycleRepairModel_Factory(Provider<BicycleRepairRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BicycleRepairModel get() {
    // Each get call builds a new model and asks the provider again; nothing is cached here, and
    // the empty ScopeMetadata marks the binding as unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static BicycleRepairModel_Factory create(
      Provider<BicycleRepairRepository> repositoryProvider) {
    return new BicycleRepairModel_Factory(repositoryProvider);
  }

  public static BicycleRepairModel newInstance(BicycleRepairRepository repository) {
    return new BicycleRepairModel(repository);
  }
}
