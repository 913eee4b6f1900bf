/*
 * Registers CouponCenterViewModel with Hilt in two parts. BindsModule maps the class-name string
 * to the view model inside the ViewModel component, and KeyModule adds the same string to the key
 * set held in the activity-retained component. Both literals are the view model's fully qualified
 * class name and have to change together if the class is renamed or moved.
 */
package com.dalretia.module.mine.fragment.couponcenter;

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
    topLevelClass = CouponCenterViewModel.class
)
public final class CouponCenterViewModel_HiltModules {
  /**
   * Binds the ViewModel into the Hilt ViewModel map under its class name key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel")
    public abstract ViewModel binds(CouponCenterViewModel viewModel);
  }

  /**
   * Contributes the ViewModel's class name to the Hilt ViewModel key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel";
    }
  }
}
