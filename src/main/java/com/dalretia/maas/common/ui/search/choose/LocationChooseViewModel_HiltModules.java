/*
 * Registers LocationChooseViewModel with Hilt's view-model lookup in two halves keyed by the same
 * fully qualified class name. KeyModule adds the name to the key set in the activity-retained
 * component. BindsModule maps that same name to the view model in the view-model component. The
 * two string literals are identical, and changing one without the other breaks the pairing between
 * key set and map entry.
 */
package com.dalretia.maas.common.ui.search.choose;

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
    topLevelClass = LocationChooseViewModel.class
)
public final class LocationChooseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel")
    public abstract ViewModel binds(LocationChooseViewModel vm);
  }
}
