/*
 * Exposes KeyModule's key string as a factory. The factory keeps no state, so create always
 * returns the single instance held by InstanceHolder. get and the static provide both delegate to
 * KeyModule.provide through a not-null check, which throws if the module returns null.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelReasonViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so the class-loading rules give one shared
     * instance without locking.
     */
    public static final CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
