/*
 * Supplies KeyModule's key string to Dagger. One stateless instance is shared through
 * InstanceHolder, which is initialised only when create() is first called. provide() rejects a
 * null result from KeyModule.provide() before returning it.
 */
package com.dalretia.module.mine.fragment.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class delays its creation until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final RechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
