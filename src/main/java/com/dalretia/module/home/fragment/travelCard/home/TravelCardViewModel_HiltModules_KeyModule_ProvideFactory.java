/*
 * Supplies the TravelCardViewModel key string for Hilt's key set by calling KeyModule.provide. The
 * factory holds no state, so create always returns the one shared INSTANCE.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TravelCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; with the constant string shown there, it passes.
    return Preconditions.checkNotNullFromProvides(TravelCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first loaded, which happens on the first call to
   * instance().
   */
  public static final class InstanceHolder {
    public static final TravelCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelCardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TravelCardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
