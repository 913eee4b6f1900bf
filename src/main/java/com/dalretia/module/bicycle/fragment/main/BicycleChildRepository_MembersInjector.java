/*
 * Sets the mApi field of an existing BicycleChildRepository from a provider; the factory calls the
 * same static injectMApi, so construction and member injection write the field the same way.
 */
package com.dalretia.module.bicycle.fragment.main;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BicycleChildRepository_MembersInjector implements MembersInjector<BicycleChildRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleChildRepository_MembersInjector(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BicycleChildRepository> create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleChildRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BicycleChildRepository instance) {
    // Takes a value from the provider on each call and overwrites any earlier one.
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so mApi must stay reachable from this package; the annotation
   * records which field is targeted.
   */
  @InjectedFieldSignature("com.dalretia.module.bicycle.fragment.main.BicycleChildRepository.mApi")
  public static void injectMApi(BicycleChildRepository instance, BicycleApiService mApi) {
    instance.mApi = mApi;
  }
}
