/*
 * Supplies the string key that MushRoomViewModel_HiltModules.KeyModule contributes to the
 * HiltViewModelMap.KeySet set, through one shared stateless factory instance.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MushRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance path and the static path return the same
    // key.
    return provide();
  }

  public static MushRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the single holder instance.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(MushRoomViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create call.
     */
    public static final MushRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MushRoomViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MushRoomViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
