/*
 * Exposes KeyModule.provide as a Dagger factory for the qualified key string. Both get and the
 * static provide pass the value through Preconditions.checkNotNullFromProvides, which fails if the
 * module returns null. The factory holds no state, so create hands back one shared INSTANCE. That
 * instance lives in InstanceHolder and is built when the nested class is first loaded.
 */
package com.dalretia.module.home.fragment.eInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EInformationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EInformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EInformationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
