/*
 * Supplies ApplyAuthViewModel's key string to Dagger. The factory keeps no state, so one shared
 * instance is handed out by create(). Both get() and the static provide() return the module's
 * string after a null check.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(ApplyAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it. The JVM runs that
   * initialization once, so all callers share a single factory.
   */
  public static final class InstanceHolder {
    public static final ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
