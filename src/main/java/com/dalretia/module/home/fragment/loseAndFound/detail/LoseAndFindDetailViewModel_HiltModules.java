/*
 * Registers the detail ViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into the map that the ViewModel component uses to create instances. KeyModule adds its
 * class-name string to the key set held by the activity-retained component.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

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
    topLevelClass = LoseAndFindDetailViewModel.class
)
public final class LoseAndFindDetailViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // The map key here must equal the string returned by KeyModule.provide. If the two differ, the
    // lookup cannot match the key set to the binding.
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoseAndFindDetailViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified class name used as the key-set entry; it matches the map key above.
      return "com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel";
    }
  }
}
