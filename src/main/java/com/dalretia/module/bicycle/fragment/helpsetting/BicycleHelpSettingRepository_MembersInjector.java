/*
 * Assigns the BicycleApiService dependency to BicycleHelpSettingRepository's mApi field. This is
 * done either by injectMembers on an existing instance or by the static injectMApi, which
 * BicycleHelpSettingRepository_Factory also uses right after construction.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import com.dalretia.module.bicycle.net.BicycleApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BicycleHelpSettingRepository_MembersInjector implements MembersInjector<BicycleHelpSettingRepository> {
  public final Provider<BicycleApiService> apiServiceProvider;

  public BicycleHelpSettingRepository_MembersInjector(
      Provider<BicycleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BicycleHelpSettingRepository> create(
      Provider<BicycleApiService> apiServiceProvider) {
    return new BicycleHelpSettingRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BicycleHelpSettingRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * Records the full name of the target field. injectMApi assigns it directly, so renaming mApi or
   * making it private breaks this class.
   */
  @InjectedFieldSignature("com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository.mApi")
  public static void injectMApi(BicycleHelpSettingRepository instance, BicycleApiService mApi) {
    instance.mApi = mApi;
  }
}
