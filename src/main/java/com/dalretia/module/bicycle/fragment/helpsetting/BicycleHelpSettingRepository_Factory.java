/*
 * Builds a BicycleHelpSettingRepository in two steps. newInstance runs the no-argument
 * constructor, then BicycleHelpSettingRepository_MembersInjector.injectMApi stores a
 * BicycleApiService taken from the provider in its mApi field.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleHelpSettingRepository_Factory implements Factory<BicycleHelpSettingRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleHelpSettingRepository_Factory(Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BicycleHelpSettingRepository get() {
    BicycleHelpSettingRepository instance = newInstance();
    // Field injection happens after construction, so mApi is not yet set while the repository's
    // constructor runs; a fresh repository is built on every get call.
    BicycleHelpSettingRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static BicycleHelpSettingRepository_Factory create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleHelpSettingRepository_Factory(apiServiceProvider);
  }

  public static BicycleHelpSettingRepository newInstance() {
    return new BicycleHelpSettingRepository();
  }
}
