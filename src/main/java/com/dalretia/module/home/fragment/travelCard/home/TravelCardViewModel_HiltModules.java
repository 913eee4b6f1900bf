/*
 * Registers TravelCardViewModel with Hilt's view model lookup in two halves that share one key
 * string. KeyModule adds the class name to the key set in ActivityRetainedComponent, and
 * BindsModule maps that same name to the view model in ViewModelComponent.
 */
package com.dalretia.module.home.fragment.travelCard.home;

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

/**
 * Hilt bindings for {@link TravelCardViewModel}.
 */
@OriginatingElement(topLevelClass = TravelCardViewModel.class)
public final class TravelCardViewModel_HiltModules {
  /**
   * Lives in ActivityRetainedComponent so the key set is available before any ViewModelComponent
   * exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, character for character; otherwise the key in the
      // set and the entry in the map no longer match.
      return "com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injectable TravelCardViewModel as a ViewModel map entry. The method needs no
     * body because only the binding is declared.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel")
    public abstract ViewModel binds(TravelCardViewModel vm);
  }
}
