/*
 * Registers BuyVipOrderViewModel with Hilt's view model lookup. BindsModule puts it into the view
 * model map in the view model component, and KeyModule adds its class name to the key set in the
 * activity-retained component.
 */
package com.dalretia.module.mine.fragment.vip;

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
    topLevelClass = BuyVipOrderViewModel.class
)
public final class BuyVipOrderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel")
    public abstract ViewModel binds(BuyVipOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry and the map key are the same class name. Renaming or moving the class
      // needs both strings updated together.
      return "com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel";
    }
  }
}
