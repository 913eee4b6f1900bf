/*
 * Registers PhotoAuthenticationViewModel with Hilt through two modules keyed by the same
 * class-name string. BindsModule places the view model into the ViewModelComponent's map under
 * that string. KeyModule adds the identical string to the key set in the
 * ActivityRetainedComponent. If the two strings ever differ, the key set and the map stop
 * referring to the same view model.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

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
    topLevelClass = PhotoAuthenticationViewModel.class
)
public final class PhotoAuthenticationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding adds the injected PhotoAuthenticationViewModel to the map, typed as a plain
     * ViewModel, under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoAuthenticationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds one name to a set that collects keys from every contributing module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel";
    }
  }
}
