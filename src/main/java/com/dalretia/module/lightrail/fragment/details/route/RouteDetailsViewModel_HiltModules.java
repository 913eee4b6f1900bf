/*
 * Registers RouteDetailsViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into the ViewModel map in the view-model component, and
 * KeyModule adds the same string to the key set in the activity-retained component. Both string
 * keys must match the class name exactly, or the two registrations no longer line up.
 */
package com.dalretia.module.lightrail.fragment.details.route;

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
    topLevelClass = RouteDetailsViewModel.class
)
public final class RouteDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RouteDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel";
    }
  }
}
