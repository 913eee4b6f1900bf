/*
 * Registers AdvertiseViewModel with Hilt's view model lookup through two modules keyed by the same
 * fully qualified class name. One adds that name to a key set in the activity-retained component;
 * the other maps the name to the view model in the view model component.
 */
package com.dalretia.module.home.fragment.advertise;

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
    topLevelClass = AdvertiseViewModel.class
)
public final class AdvertiseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This string must match the StringKey on binds exactly, or the key set and the view model
      // map will disagree.
      return "com.dalretia.module.home.fragment.advertise.AdvertiseViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.advertise.AdvertiseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdvertiseViewModel vm);
  }
}
