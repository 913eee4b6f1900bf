/*
 * Supplies the EntityCardViewModel key string to the HiltViewModelMap.KeySet set by delegating to
 * KeyModule.provide and rejecting a null result. The factory holds no state, so create hands out
 * the one instance kept in InstanceHolder.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EntityCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntityCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provides method
    // without a nullable mark may not yield null.
    return Preconditions.checkNotNullFromProvides(EntityCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded only on first use of create, so its single instance is built
   * lazily and once.
   */
  public static final class InstanceHolder {
    public static final EntityCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntityCardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EntityCardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
