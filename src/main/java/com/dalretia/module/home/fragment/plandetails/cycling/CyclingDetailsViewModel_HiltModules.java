/*
 * Registers CyclingDetailsViewModel with Hilt's ViewModel support in two parts. BindsModule puts
 * the view model into the ViewModel map of the ViewModelComponent, keyed by its fully qualified
 * class name. KeyModule adds that same name to a string key set in the ActivityRetainedComponent.
 * The map key and the set entry have to use the identical string for this view model.
 */
package com.dalretia.module.home.fragment.plandetails.cycling;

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
    topLevelClass = CyclingDetailsViewModel.class
)
public final class CyclingDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry; nothing is constructed here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel")
    public abstract ViewModel binds(CyclingDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds above, so renaming or moving the class means changing
      // both strings.
      return "com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel";
    }
  }
}
