/*
 * Registers the itinerary calendar view model with Hilt in two halves tied by one class-name
 * string. BindsModule maps that string to the instance inside the view model component. KeyModule
 * adds the same string to a key set in the activity-retained component.
 */
package com.dalretia.module.mine.fragment.calendar;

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
    topLevelClass = ItineraryCalendarViewModel.class
)
public final class ItineraryCalendarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItineraryCalendarViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey used in BindsModule exactly; both use the view model's fully
      // qualified class name.
      return "com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel";
    }
  }
}
