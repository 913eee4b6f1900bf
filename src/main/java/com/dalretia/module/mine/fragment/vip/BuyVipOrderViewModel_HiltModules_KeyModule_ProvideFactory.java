/*
 * Wraps KeyModule.provide as a Dagger Factory of the key-set string. The factory holds no state,
 * so create hands back one shared instance.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module returns null; here the module returns a
    // constant class name.
    return Preconditions.checkNotNullFromProvides(BuyVipOrderViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the shared factory instance
  public static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so the instance is created when the holder is first loaded,
     * on the first create call.
     */
    public static final BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
