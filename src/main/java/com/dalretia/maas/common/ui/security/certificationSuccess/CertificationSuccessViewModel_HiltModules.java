/*
 * Registers CertificationSuccessViewModel with Hilt's view-model lookup through two modules keyed
 * by the same fully qualified class name. KeyModule adds that name to a string set in the
 * activity-retained component. BindsModule puts the view model into a string-keyed map in the
 * view-model component. The two strings must match for the view model to be found.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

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
    topLevelClass = CertificationSuccessViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificationSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the key set and the map
      // disagree.
      return "com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificationSuccessViewModel vm);
  }
}
