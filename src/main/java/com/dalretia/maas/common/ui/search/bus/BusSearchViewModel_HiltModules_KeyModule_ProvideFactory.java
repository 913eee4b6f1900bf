/*
 * Factory that hands Dagger the key-set string from KeyModule.provide().
 */
package com.dalretia.maas.common.ui.search.bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory. The factory has no state, so every create() call can reuse
   * it, and this holder is initialised on first access.
   */
  public static final class InstanceHolder {
    public static final BusSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BusSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
