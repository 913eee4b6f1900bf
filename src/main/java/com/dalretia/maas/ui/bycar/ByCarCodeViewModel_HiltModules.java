/*
 * Registers ByCarCodeViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * that same name to the view model in the view-model component, so a lookup by key finds the
 * instance.
 */
package com.dalretia.maas.ui.bycar;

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
    topLevelClass = ByCarCodeViewModel.class
)
public final class ByCarCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds, or the key set would name a
      // view model with no binding.
      return "com.dalretia.maas.ui.bycar.ByCarCodeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.ui.bycar.ByCarCodeViewModel")
    public abstract ViewModel binds(ByCarCodeViewModel vm);
  }
}
