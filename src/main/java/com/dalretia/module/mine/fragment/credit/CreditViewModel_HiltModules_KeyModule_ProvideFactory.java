/*
 * Singleton Factory that returns the CreditViewModel key string from KeyModule.provide and checks
 * that this @Provides result is not null.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the single instance until first use, and every create call
    // returns that same object.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module method returns null, the check fails here rather than letting the null enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(CreditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
