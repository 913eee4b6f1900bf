/*
 * Supplies the WalkViewModel key string from WalkViewModel_HiltModules.KeyModule. It is a
 * stateless singleton factory, so every call returns the same constant.
 */
package com.dalretia.module.home.fragment.plandetails.walk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(WalkViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WalkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WalkViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
