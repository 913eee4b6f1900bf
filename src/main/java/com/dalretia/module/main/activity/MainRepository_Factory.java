/*
 * Dagger factory for this package's MainRepository, marked Singleton-scoped. get passes the
 * current MainApiService from its provider to the constructor, and newInstance builds a repository
 * from a service the caller already holds.
 */
package com.dalretia.module.main.activity;

import com.dalretia.module.main.net.MainApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  public final Provider<MainApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<MainApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    // Reads the provider on every call; caching for the Singleton scope is left to the component.
    return newInstance(apiServiceProvider.get());
  }

  public static MainRepository_Factory create(Provider<MainApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newInstance(MainApiService apiService) {
    return new MainRepository(apiService);
  }
}
