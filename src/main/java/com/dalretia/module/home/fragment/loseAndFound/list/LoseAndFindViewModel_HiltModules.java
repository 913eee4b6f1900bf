/*
 * Registers the list ViewModel for Hilt's ViewModel lookup. BindsModule adds it to the map the
 * ViewModel component creates instances from. KeyModule adds its class-name string to the key set
 * kept in the activity-retained component.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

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
    topLevelClass = LoseAndFindViewModel.class
)
public final class LoseAndFindViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // The string key must equal the value KeyModule.provide returns. If they differ, the key set
    // and the binding map no longer line up.
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoseAndFindViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified class name used as the key-set entry; it matches the map key above.
      return "com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel";
    }
  }
}
