/*
 * Supplies the CouponTypeViewModel key string from KeyModule as a Dagger factory. One stateless
 * factory instance is shared through a holder class that is loaded on first use.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // once instead of entering the set as null.
    return Preconditions.checkNotNullFromProvides(CouponTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this holder. JVM class initialization
   * makes that creation happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
