/*
 * Registers PassengerInfoViewModel with Hilt in two parts. BindsModule adds it to the Hilt
 * ViewModel map in the ViewModel component under its class-name string. KeyModule puts the same
 * string into the key set held by the activity-retained component.
 */
package com.dalretia.module.car.fragment.passengerInfo;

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
    topLevelClass = PassengerInfoViewModel.class
)
public final class PassengerInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel")
    public abstract ViewModel binds(PassengerInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel";
    }
  }
}
