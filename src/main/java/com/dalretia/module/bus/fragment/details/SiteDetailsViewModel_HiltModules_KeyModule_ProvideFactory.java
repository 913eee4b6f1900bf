/*
 * Exposes KeyModule.provide as a Factory<String> that carries the HiltViewModelMap.KeySet
 * qualifier. The factory holds no state, so create returns one shared instance from
 * InstanceHolder. Both get and provide return the view-model class name after a null check.
 */
package com.dalretia.module.bus.fragment.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SiteDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which Java defers until
   * getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
