/*
 * Dagger factory for the string that KeyModule.provide adds to the view model key set. It holds no
 * state, so create always returns one shared instance.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide returns null. Here provide returns a constant string, so the check passes.
    return Preconditions.checkNotNullFromProvides(LicensePlateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when this holder class is first used, at the first create call.
   */
  public static final class InstanceHolder {
    public static final LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
