/*
 * Supplies the view model's key string for the KeySet-qualified set. get and the static provide
 * both call KeyModule.provide and fail a null check if it returns null. create always returns the
 * single shared instance from InstanceHolder, since the factory holds no state.
 */
package com.dalretia.module.home.fragment.serviceMenu;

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
    "KotlinInternalInJava"
})
public final class ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceMenuViewModel_HiltModules.KeyModule.provide());
  }

  // A holder class, so INSTANCE is created only when create first touches it.
  public static final class InstanceHolder {
    public static final ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
