/*
 * Stateless provider of the view-model key string, shared as one instance held in a nested holder
 * class.
 */
package com.dalretia.module.bicycle.fragment.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance and static paths return the same checked
    // value.
    return provide();
  }

  public static BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null return instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(BicycleChildViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under class-initialisation rules, the holder creates the single instance lazily and
   * thread-safely on the first create call.
   */
  public static final class InstanceHolder {
    public static final BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
