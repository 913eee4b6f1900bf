/*
 * Exposes KeyModule.provide as a Factory<String> feeding the view model key set. The factory holds
 * no state, so create() always returns the one INSTANCE held in the nested holder, and get() just
 * delegates to the static provide().
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; KeyModule.provide
    // returns a constant string, so the check passes.
    return Preconditions.checkNotNullFromProvides(CarbonEmissionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM defers until create() or
     * getInstance() first touches it.
     */
    public static final CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
