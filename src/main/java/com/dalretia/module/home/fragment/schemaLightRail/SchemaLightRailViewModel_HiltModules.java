/*
 * Registers SchemaLightRailViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds its key to the activity-retained key set, and BindsModule maps the same key to the view
 * model inside the view-model component.
 */
package com.dalretia.module.home.fragment.schemaLightRail;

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
    topLevelClass = SchemaLightRailViewModel.class
)
public final class SchemaLightRailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds below, or the key set and the map would not line up.
      return "com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction logic; the instance itself comes from the view model's own
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchemaLightRailViewModel vm);
  }
}
