/*
 * Hilt modules that register StationDetailsViewModel. BindsModule puts the view model into the
 * view model component's map, keyed by its fully qualified class name, and KeyModule adds the same
 * name to the key set in the activity-retained component.
 */
package com.dalretia.module.lightrail.fragment.details.station;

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
    topLevelClass = StationDetailsViewModel.class
)
public final class StationDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map key is a string rather than a class, so renaming or moving the view model requires
     * this key and KeyModule's string to change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StationDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the map will not agree.
      return "com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel";
    }
  }
}
