/*
 * Registers CallPoliceViewModel with Hilt's ViewModel support in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModel component. KeyModule adds the same
 * key to a key set in the activity-retained component, where the default factory can see it.
 */
package com.dalretia.module.car.fragment.callPolice;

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

@OriginatingElement(topLevelClass = CallPoliceViewModel.class)
public final class CallPoliceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel")
    public abstract ViewModel binds(CallPoliceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel";
    }
  }
}
