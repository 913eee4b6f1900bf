/*
 * Registers InformationViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to the key set in ActivityRetainedComponent, and BindsModule maps the same name to the
 * instance in ViewModelComponent. The two strings must match for the ViewModel to be found.
 */
package com.dalretia.module.home.fragment.information;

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
    topLevelClass = InformationViewModel.class
)
public final class InformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.home.fragment.information.InformationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: the map entry is the InformationViewModel that Dagger builds, exposed
     * under the ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.information.InformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InformationViewModel vm);
  }
}
