/*
 * Dagger Factory for the KeyModule key string. It holds no state, so create always returns the
 * single shared instance from InstanceHolder. get delegates to the static provide, which calls
 * KeyModule.provide and throws if that returned null.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key associated to IdentityInformationViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when this nested class is first used, and Java class initialization
   * makes that lazy setup thread-safe without locking.
   */
  public static final class InstanceHolder {
    public static final IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
