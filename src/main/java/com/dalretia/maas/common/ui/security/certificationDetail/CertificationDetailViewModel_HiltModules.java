/*
 * Registers CertificationDetailViewModel with Hilt's view-model lookup in two parts that share one
 * class-name key. BindsModule adds the instance to the ViewModelComponent's ViewModel map.
 * KeyModule adds the same key to a string set in the ActivityRetainedComponent, which the
 * fragment's default factory checks before building from the map.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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
    topLevelClass = CertificationDetailViewModel.class
)
public final class CertificationDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel")
    public abstract ViewModel binds(CertificationDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel";
    }
  }
}
