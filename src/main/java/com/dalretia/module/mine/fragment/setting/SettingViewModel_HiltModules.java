/*
 * Registers SettingViewModel for Hilt's view model lookup in two halves. One half binds the view
 * model into a map of ViewModel keyed by its class-name string in the view model component. The
 * other adds that same string to a key set in the activity-retained component.
 */
package com.dalretia.module.mine.fragment.setting;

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
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key on binds exactly, because the key set and the map are paired only
      // by this string.
      return "com.dalretia.module.mine.fragment.setting.SettingViewModel";
    }
  }
}
