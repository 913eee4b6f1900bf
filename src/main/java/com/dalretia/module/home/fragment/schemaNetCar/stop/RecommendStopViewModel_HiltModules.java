/*
 * Registers RecommendStopViewModel with Hilt's ViewModel lookup. BindsModule maps the view model
 * inside the ViewModelComponent under its full class name. KeyModule adds that name to the
 * activity-retained key set that marks which classes Hilt constructs. Both parts are needed, and
 * the two strings match.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop;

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
    topLevelClass = RecommendStopViewModel.class
)
public final class RecommendStopViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendStopViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, since this key set and that map
      // share the same string as key.
      return "com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel";
    }
  }
}
