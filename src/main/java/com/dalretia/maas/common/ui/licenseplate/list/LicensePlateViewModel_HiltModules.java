/*
 * Registers LicensePlateViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule maps the same name to the view
 * model in the view model component. The two strings must match for the view model to be found.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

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
    topLevelClass = LicensePlateViewModel.class
)
public final class LicensePlateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Has no body: Dagger supplies the view model through its own binding and exposes it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel")
    public abstract ViewModel binds(LicensePlateViewModel vm);
  }
}
