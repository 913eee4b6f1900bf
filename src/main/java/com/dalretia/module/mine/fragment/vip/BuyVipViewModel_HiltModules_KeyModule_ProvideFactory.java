/*
 * Exposes the BuyVipViewModel key-set string as a Dagger Factory. Both get and the static provide
 * return KeyModule.provide after a not-null check.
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
public final class BuyVipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyVipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There is no per-instance state, so every create returns the single INSTANCE from the holder
    // class.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyVipViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the shared factory instance
  public static final class InstanceHolder {
    /**
     * The holder class defers building the instance until the first getInstance call loads it.
     */
    public static final BuyVipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyVipViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BuyVipViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
