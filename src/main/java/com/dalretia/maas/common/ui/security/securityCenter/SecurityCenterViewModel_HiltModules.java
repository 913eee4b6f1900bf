/*
 * Registers SecurityCenterViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the class's fully qualified name to the key set in the activity-retained component. BindsModule
 * maps that same string to the view model inside the view model component, so a lookup by that key
 * yields a SecurityCenterViewModel.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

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
    topLevelClass = SecurityCenterViewModel.class
)
public final class SecurityCenterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binding below exactly; if they differ, the key in the set
      // has no matching map entry.
      return "com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel")
    public abstract ViewModel binds(SecurityCenterViewModel vm);
  }
}
