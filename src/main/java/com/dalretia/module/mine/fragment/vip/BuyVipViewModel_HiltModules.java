/*
 * Two modules make BuyVipViewModel available to Hilt's view model factory. One binds it into the
 * map keyed by class name inside the view model component; the other contributes the same name to
 * the key set of the activity-retained component.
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
    topLevelClass = BuyVipViewModel.class
)
public final class BuyVipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.vip.BuyVipViewModel")
    public abstract ViewModel binds(BuyVipViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.mine.fragment.vip.BuyVipViewModel";
    }
  }
}
