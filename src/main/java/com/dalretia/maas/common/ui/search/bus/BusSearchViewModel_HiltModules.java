/*
 * Registers BusSearchViewModel with Hilt's view model lookup. One module adds the class name to a
 * key set, and the other binds the view model into a map under the same name.
 */
package com.dalretia.maas.common.ui.search.bus;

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
    topLevelClass = BusSearchViewModel.class
)
public final class BusSearchViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below exactly; otherwise the key and the map binding do not
      // connect.
      return "com.dalretia.maas.common.ui.search.bus.BusSearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.search.bus.BusSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BusSearchViewModel vm);
  }
}
