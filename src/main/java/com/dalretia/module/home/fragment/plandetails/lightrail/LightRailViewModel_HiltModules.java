/*
 * Registers LightRailViewModel with Hilt's view model lookup in two parts. KeyModule, installed in
 * the ActivityRetainedComponent, adds the class's fully qualified name to the key set.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the map under that
 * same string. The two strings must match exactly, or the key will not lead to a binding.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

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
    topLevelClass = LightRailViewModel.class
)
public final class LightRailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below character for character.
      return "com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel")
    public abstract ViewModel binds(LightRailViewModel vm);
  }
}
