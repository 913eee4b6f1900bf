/*
 * Registers MainViewModel with Hilt's view model lookup through two modules keyed by the same
 * class-name string. BindsModule, in the ViewModelComponent, adds MainViewModel to the
 * HiltViewModelMap under that key. KeyModule, in the ActivityRetainedComponent, adds the key to
 * the KeySet. The two strings must match exactly for the view model to be found by key.
 */
package com.dalretia.module.parking.fragment.main;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.parking.fragment.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * Returns a constant, so every call yields the same key as the StringKey on binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.parking.fragment.main.MainViewModel";
    }
  }
}
