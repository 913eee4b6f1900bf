/*
 * Hands the view model key string from CyclingDetailsViewModel_HiltModules.KeyModule to the
 * container. get() and the static provide() both delegate to KeyModule.provide(). create() returns
 * one shared factory, which holds no state.
 */
package com.dalretia.module.home.fragment.plandetails.cycling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null. KeyModule.provide() returns a constant, so this
    // check passes.
    return Preconditions.checkNotNullFromProvides(CyclingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory, created the first time create() reaches it.
   */
  public static final class InstanceHolder {
    public static final CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
