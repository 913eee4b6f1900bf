/*
 * Registers MushRoomViewModel with Hilt's ViewModel support using two modules that share the class
 * name string as a key. BindsModule puts the view model into the ViewModelComponent map under that
 * key, and KeyModule adds the same key to the ActivityRetainedComponent key set.
 */
package com.dalretia.module.mine.fragment.mushroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MushRoomViewModel.class
)
public final class MushRoomViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map key must match the string returned by KeyModule.provide exactly, or the view model
     * cannot be looked up by that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MushRoomViewModel vm);
  }


  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the key only; the view model itself is supplied by BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel";
    }
  }
}
