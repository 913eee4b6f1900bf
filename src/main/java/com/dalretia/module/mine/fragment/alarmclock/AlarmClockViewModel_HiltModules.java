/*
 * Registers the alarm clock view model with Hilt's view model lookup in two halves that must agree
 * on one class-name string. BindsModule puts the instance into a map keyed by that string in the
 * view model component. KeyModule adds the same string to a key set in the activity-retained
 * component.
 */
package com.dalretia.module.mine.fragment.alarmclock;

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
    topLevelClass = AlarmClockViewModel.class
)
public final class AlarmClockViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlarmClockViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, since both halves name the view model
      // by this same fully qualified class name.
      return "com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel";
    }
  }
}
