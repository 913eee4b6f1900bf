/*
 * Registers BicycleHelpSettingViewModel for Hilt's view-model lookup in two halves. BindsModule
 * adds it to the ViewModel map in the ViewModelComponent, keyed by its fully qualified class name.
 * KeyModule puts the same name into the key set of the ActivityRetainedComponent.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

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
    topLevelClass = BicycleHelpSettingViewModel.class
)
public final class BicycleHelpSettingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BicycleHelpSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to match the StringKey on BindsModule.binds exactly; a mismatch leaves a key with no
      // map entry for this view model.
      return "com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel";
    }
  }
}
