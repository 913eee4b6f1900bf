/*
 * Registers IdentityInformationViewModel with Hilt's ViewModel support in two modules.
 * BindsModule, in ViewModelComponent, puts the ViewModel into the HiltViewModelMap under its fully
 * qualified class name. KeyModule, in ActivityRetainedComponent, adds that same name to the key
 * set. The two string keys must stay identical, or the ViewModel cannot be looked up by name.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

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
    topLevelClass = IdentityInformationViewModel.class
)
public final class IdentityInformationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IdentityInformationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel";
    }
  }
}
