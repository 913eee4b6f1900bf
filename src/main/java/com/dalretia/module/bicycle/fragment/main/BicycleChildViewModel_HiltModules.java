/*
 * Registers BicycleChildViewModel with Hilt's view-model lookup in two halves: a key-set entry in
 * the activity-retained component and a map binding in the view-model component, both keyed by the
 * class's full name.
 */
package com.dalretia.module.bicycle.fragment.main;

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
    topLevelClass = BicycleChildViewModel.class
)
public final class BicycleChildViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below; the key set tells Hilt which names it may look up in the
      // map, so a rename means changing both strings.
      return "com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BicycleChildViewModel vm);
  }
}
