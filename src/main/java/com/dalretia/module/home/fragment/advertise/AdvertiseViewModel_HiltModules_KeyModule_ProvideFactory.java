/*
 * Exposes KeyModule's view model key string as a Dagger factory. The value needs no inputs, so
 * every create() call returns one shared instance held in InstanceHolder.
 */
package com.dalretia.module.home.fragment.advertise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide() and throws if it ever returns null.
    return Preconditions.checkNotNullFromProvides(AdvertiseViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class defers building the shared factory until it is first used, and relies
  // on class initialisation to create it exactly once.
  public static final class InstanceHolder {
    public static final AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
