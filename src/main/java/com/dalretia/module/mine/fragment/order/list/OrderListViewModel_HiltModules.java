/*
 * Registers OrderListViewModel with Hilt through two modules. One binds the class into the
 * ViewModel map, keyed by its class name. The other adds that same name to the key set in the
 * activity-retained component.
 */
package com.dalretia.module.mine.fragment.order.list;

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
    topLevelClass = OrderListViewModel.class
)
public final class OrderListViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the map entry exists only where ViewModels are built.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes OrderListViewModel as a ViewModel under the string key; the key must equal the
     * string in KeyModule.provide.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.order.list.OrderListViewModel")
    public abstract ViewModel binds(OrderListViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the key set is read before a ViewModel component
   * exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey above character for character, or the key set and the map
      // disagree.
      return "com.dalretia.module.mine.fragment.order.list.OrderListViewModel";
    }
  }
}
