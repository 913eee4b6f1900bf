/*
 * Registers BusMainViewModel with Hilt's view model lookup in two parts. KeyModule adds the class
 * name to a key set held at activity-retained scope. BindsModule puts the view model into a
 * string-keyed map in the view model component.
 */
package com.dalretia.module.bus.fragment.main;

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

@OriginatingElement(topLevelClass = BusMainViewModel.class)
public final class BusMainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.bus.fragment.main.BusMainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.bus.fragment.main.BusMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BusMainViewModel vm);
  }
}
