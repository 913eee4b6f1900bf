/*
 * Builds MainRepository for injection: get creates the repository with its no-argument
 * constructor, then sets its mApi field from apiServiceProvider. No instance is kept, so every get
 * call returns a new repository.
 */
package com.dalretia.module.parking.fragment.main;

import com.dalretia.module.parking.net.ParkApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  public final Provider<ParkApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<ParkApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository instance = newInstance();
    // Field injection must follow construction; until this line runs, this factory has not set
    // mApi.
    MainRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(Provider<ParkApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
