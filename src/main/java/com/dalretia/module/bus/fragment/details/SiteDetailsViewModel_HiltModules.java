/*
 * Registers SiteDetailsViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to
 * the key set in ActivityRetainedComponent. BindsModule, in ViewModelComponent, binds the view
 * model into the ViewModel map under the same string.
 */
package com.dalretia.module.bus.fragment.details;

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
    topLevelClass = SiteDetailsViewModel.class
)
public final class SiteDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Matches the StringKey on BindsModule.binds; the key-set entry and the map entry are paired
      // by this string.
      return "com.dalretia.module.bus.fragment.details.SiteDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.bus.fragment.details.SiteDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SiteDetailsViewModel vm);
  }
}
