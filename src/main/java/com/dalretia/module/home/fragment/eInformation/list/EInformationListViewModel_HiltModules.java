/*
 * Registers EInformationListViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the view-model component, puts the view model into the HiltViewModelMap under its
 * fully qualified class name. KeyModule, installed in the activity-retained component, adds that
 * same name to the key set. The two strings must match exactly for the lookup to pair the key with
 * the binding.
 */
package com.dalretia.module.home.fragment.eInformation.list;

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
    topLevelClass = EInformationListViewModel.class
)
public final class EInformationListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry, so Dagger builds it through its own
     * injectable constructor rather than through a method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EInformationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character. If the two differ,
      // the key set and the map no longer agree for this view model.
      return "com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel";
    }
  }
}
