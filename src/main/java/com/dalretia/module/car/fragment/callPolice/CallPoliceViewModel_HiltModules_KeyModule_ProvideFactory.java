/*
 * Supplies the CallPoliceViewModel key string to the key-set binding through one shared factory
 * instance. create() returns the holder's single instance, and get() and provide() both forward to
 * KeyModule.provide. The result passes a non-null check that throws on null, which cannot happen
 * here because the module returns a constant.
 */
package com.dalretia.module.car.fragment.callPolice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallPoliceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
