/*
 * Registers CommonSearchViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set held by the activity-retained component.
 * BindsModule, in the view-model component, maps the same name to the view model instance. Both
 * string literals are identical, and they must stay so for the key to find its map entry.
 */
package com.dalretia.maas.common.ui.search.common;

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
    topLevelClass = CommonSearchViewModel.class
)
public final class CommonSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.search.common.CommonSearchViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.search.common.CommonSearchViewModel")
    public abstract ViewModel binds(CommonSearchViewModel vm);
  }
}
