/*
 * Builds MainRepository instances for Dagger: get calls the no-argument constructor and then sets
 * the mApi field with a BicycleApiService from the provider through
 * MainRepository_MembersInjector.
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
public final class MainRepository_Factory implements Factory<MainRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository instance = newInstance();
    // mApi is assigned after construction, so it is still null while the MainRepository
    // constructor runs.
    MainRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * Each call wraps the given provider in a new factory; the provider is only queried when get
   * runs.
   */
  public static MainRepository_Factory create(Provider<BicycleApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
