/*
 * Factory behind KeyModule.provide: get delegates to the static provide, which calls the module
 * method and throws if it returns null. The factory holds no state, so create returns one shared
 * instance kept in InstanceHolder.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponCenterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder is initialized on first access, so INSTANCE is built lazily the first time
     * create or getInstance runs.
     */
    public static final CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
