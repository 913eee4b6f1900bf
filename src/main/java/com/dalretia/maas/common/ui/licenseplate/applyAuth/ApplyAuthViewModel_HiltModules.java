/*
 * Registers ApplyAuthViewModel with Hilt's view model support through two modules that share one
 * class-name string. BindsModule puts the view model into the ViewModelComponent's map under that
 * name. KeyModule adds the same name to the key set in the ActivityRetainedComponent. Both strings
 * must stay identical for the two entries to refer to the same view model.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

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
    topLevelClass = ApplyAuthViewModel.class
)
public final class ApplyAuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApplyAuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one element to a shared set; other view models add their own names to the same
     * set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel";
    }
  }
}
