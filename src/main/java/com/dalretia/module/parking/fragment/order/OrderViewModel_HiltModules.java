/*
 * Registers OrderViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * string-keyed map in the ViewModel component. KeyModule adds the same class name to a key set in
 * the activity-retained component.
 */
package com.dalretia.module.parking.fragment.order;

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
    topLevelClass = OrderViewModel.class
)
public final class OrderViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * The map key is the full class name, and that name is how the Hilt factory finds the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.parking.fragment.order.OrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderViewModel vm);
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
      // Must equal the map key above; the factory only builds view models whose name appears in
      // this set.
      return "com.dalretia.module.parking.fragment.order.OrderViewModel";
    }
  }
}
