/*
 * Builds SettingRepository instances for Dagger. get constructs one with the no-argument
 * constructor, then sets its mApi field through SettingRepository_MembersInjector, using a
 * MinepageApiService taken from the stored provider.
 */
package com.dalretia.module.mine.fragment.setting;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public SettingRepository_Factory(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingRepository get() {
    // The constructor runs before injection, so this factory has not yet set mApi while the
    // constructor executes.
    SettingRepository instance = newInstance();
    SettingRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static SettingRepository_Factory create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new SettingRepository_Factory(apiServiceProvider);
  }

  public static SettingRepository newInstance() {
    return new SettingRepository();
  }
}
