/*
 * Declares the net-car view model to Hilt: KeyModule publishes its key in the activity-retained
 * key set, and BindsModule files the instance under the same key in the view-model map.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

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
    topLevelClass = SchemaNetCarViewModel.class
)
public final class SchemaNetCarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below, since the key set and the map are
      // matched by this string.
      return "com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchemaNetCarViewModel vm);
  }
}
