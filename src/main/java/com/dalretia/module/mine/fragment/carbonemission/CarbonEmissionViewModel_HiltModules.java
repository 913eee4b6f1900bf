/*
 * Registers CarbonEmissionViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a string-keyed map in the ViewModelComponent, and KeyModule adds the same string to a key
 * set in the ActivityRetainedComponent. The two string literals must stay identical to each other
 * and to the class's fully qualified name, since that name is the lookup key.
 */
package com.dalretia.module.mine.fragment.carbonemission;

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
    topLevelClass = CarbonEmissionViewModel.class
)
public final class CarbonEmissionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarbonEmissionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the class name to the key set, which tells the lookup that a binding under this
     * key exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel";
    }
  }
}
