/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set string. The factory has no fields,
 * so create() always returns the one shared INSTANCE from InstanceHolder. get() and the static
 * provide() both call through to KeyModule.provide, and checkNotNullFromProvides throws if that
 * returns null.
 */
package com.dalretia.module.home.fragment.eInformation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EInformationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EInformationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EInformationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first touches it. Class initialization runs
   * once, so exactly one INSTANCE is ever built.
   */
  public static final class InstanceHolder {
    public static final EInformationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EInformationListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EInformationListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
