/*
 * Registers ServiceMenuViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule maps that same name to the view
 * model in the view-model component. The two strings must stay identical, because the key set
 * entry and the map key name the same binding.
 */
package com.dalretia.module.home.fragment.serviceMenu;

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
    topLevelClass = ServiceMenuViewModel.class
)
public final class ServiceMenuViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceMenuViewModel vm);
  }
}
