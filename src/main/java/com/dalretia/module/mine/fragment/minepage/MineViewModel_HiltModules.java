/*
 * Registers MineViewModel with Hilt's ViewModel lookup in two halves: KeyModule adds its class
 * name to the key set in the activity-retained component, and BindsModule maps the same name to
 * the MineViewModel binding in the ViewModel component.
 */
package com.dalretia.module.mine.fragment.minepage;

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
    topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since the key set and the map are joined
      // by this string.
      return "com.dalretia.module.mine.fragment.minepage.MineViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.minepage.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }
}
