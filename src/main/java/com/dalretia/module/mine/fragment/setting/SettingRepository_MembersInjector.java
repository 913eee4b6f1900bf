/*
 * Sets SettingRepository's mApi field. The constructor or create stores a MinepageApiService
 * provider, and injectMembers takes one value from it and hands it to the static injectMApi, which
 * SettingRepository_Factory also calls directly after construction.
 */
package com.dalretia.module.mine.fragment.setting;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingRepository_MembersInjector implements MembersInjector<SettingRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public SettingRepository_MembersInjector(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SettingRepository> create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new SettingRepository_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(SettingRepository instance) {
    // A fresh get happens on each call, so sharing of the service follows the provider's own
    // scoping.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.setting.SettingRepository.mApi")
  public static void injectMApi(SettingRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }
}
