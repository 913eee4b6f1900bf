/*
 * Registers EstimateInfoViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the view model in the view model component. Both strings must equal the class's full name, or
 * the lookup will not pair the key with the binding.
 */
package com.dalretia.module.car.fragment.estimateInfo;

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
    topLevelClass = EstimateInfoViewModel.class
)
public final class EstimateInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EstimateInfoViewModel vm);
  }
}
