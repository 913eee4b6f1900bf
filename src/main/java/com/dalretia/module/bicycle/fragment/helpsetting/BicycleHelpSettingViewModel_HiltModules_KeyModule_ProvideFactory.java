/*
 * Supplies the BicycleHelpSettingViewModel key string to the view-model key set by calling
 * KeyModule.provide and rejecting a null result.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every create call returns the single instance in
    // InstanceHolder, built when that holder class is first accessed.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BicycleHelpSettingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
