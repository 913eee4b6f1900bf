/*
 * Registers SchemaCyclingViewModel with Hilt in two parts. BindsModule puts it into the view-model
 * map of ViewModelComponent under its class-name key, and KeyModule adds the same string to the
 * key set in ActivityRetainedComponent.
 */
package com.dalretia.module.home.fragment.schemaCycling;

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
    topLevelClass = SchemaCyclingViewModel.class
)
public final class SchemaCyclingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchemaCyclingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so this entry in the key set names
      // the map entry for this view model.
      return "com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel";
    }
  }
}
