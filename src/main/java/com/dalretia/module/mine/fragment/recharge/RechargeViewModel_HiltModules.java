/*
 * Registers RechargeViewModel with Hilt's view model lookup. KeyModule adds the class-name key to
 * the key set in ActivityRetainedComponent, and BindsModule maps the same key to the instance in
 * ViewModelComponent. The two strings must match exactly, or the view model cannot be found
 * through the fragment's default factory.
 */
package com.dalretia.module.mine.fragment.recharge;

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
    topLevelClass = RechargeViewModel.class
)
public final class RechargeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.mine.fragment.recharge.RechargeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the key to the injected RechargeViewModel, typed as ViewModel, for the map read when a
     * view model is created.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.recharge.RechargeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RechargeViewModel vm);
  }
}
