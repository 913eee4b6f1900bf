/*
 * Supplies the String key that Hilt's ViewModel key set uses for QuickLoginViewModel, as the
 * KeySet qualifier shows. get forwards to the static provide, which returns KeyModule.provide's
 * value after a null check. create always returns the single instance held by InstanceHolder,
 * since the factory keeps no state.
 */
package com.dalretia.maas.common.ui.quicklogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(QuickLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
