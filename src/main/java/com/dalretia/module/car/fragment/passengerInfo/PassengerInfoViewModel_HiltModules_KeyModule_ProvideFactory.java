/*
 * Exposes the PassengerInfoViewModel key string, under the KeySet qualifier, by calling
 * KeyModule.provide. Having no fields, it uses a single shared instance returned by create.
 */
package com.dalretia.module.car.fragment.passengerInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method ever returns null. The method returns a fixed literal, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(PassengerInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance on first access through create, using Java class
   * initialization for thread safety.
   */
  public static final class InstanceHolder {
    public static final PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
