/*
 * Registers WaitReceiveViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel into
 * the ViewModelComponent map under its fully qualified class name, and KeyModule adds the same
 * name to the key set in ActivityRetainedComponent. The map key and the key-set string must stay
 * identical.
 */
package com.dalretia.module.car.fragment.waitReceive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = WaitReceiveViewModel.class
)
public final class WaitReceiveViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaitReceiveViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel";
    }
  }
}
