/*
 * Registers SchemaSmartViewModel for Hilt in two parts. BindsModule places it in the
 * ViewModelComponent's map under its full class name. KeyModule contributes that name to the
 * activity-retained key set that tells Hilt which view models it constructs. The key set and the
 * map both use this one string, so a mismatch breaks the lookup.
 */
package com.dalretia.module.home.fragment.schemaSmart;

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
    topLevelClass = SchemaSmartViewModel.class
)
public final class SchemaSmartViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchemaSmartViewModel vm);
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
      return "com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel";
    }
  }
}
