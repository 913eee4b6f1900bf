/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get() and the static provide
 * return the PayMoneyViewModel key after Dagger's non-null check.
 */
package com.dalretia.maas.common.ui.paytype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so the single INSTANCE held here serves every create() call. The
   * holder class is initialised only when create first reaches getInstance.
   */
  public static final class InstanceHolder {
    public static final PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
