/*
 * Registers CouponTypeViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's full name to a key set in the activity-retained component. BindsModule maps the same
 * name to the view model instance in the view model component, so both sides are keyed by one
 * string.
 */
package com.dalretia.module.mine.fragment.coupon;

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
    topLevelClass = CouponTypeViewModel.class
)
public final class CouponTypeViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on binds below name the same class. Both lookups go through
      // it, so they must be changed together.
      return "com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel")
    public abstract ViewModel binds(CouponTypeViewModel vm);
  }
}
