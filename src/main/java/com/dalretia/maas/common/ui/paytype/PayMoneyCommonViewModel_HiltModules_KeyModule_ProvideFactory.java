/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get() and the static provide return
 * the class-name key after passing it through Dagger's non-null check, and create always returns
 * the one shared INSTANCE because the factory holds no state.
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
public final class PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayMoneyCommonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialised until create first reaches getInstance, so INSTANCE is
   * built lazily under the JVM's class initialisation rules.
   */
  public static final class InstanceHolder {
    public static final PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
