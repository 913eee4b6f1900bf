/*
 * Registers DrawMoneyViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into the ViewModelComponent map under a class-name key, and KeyModule adds the same
 * string to the key set held in ActivityRetainedComponent.
 */
package com.dalretia.module.mine.fragment.draw;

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
    topLevelClass = DrawMoneyViewModel.class
)
public final class DrawMoneyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DrawMoneyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A constant, so every call yields the same key that BindsModule uses.
      return "com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel";
    }
  }
}
