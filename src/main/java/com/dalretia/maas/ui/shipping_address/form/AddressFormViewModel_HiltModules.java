/*
 * Registers AddressFormViewModel with Hilt's view model lookup in two halves that share one key
 * string. BindsModule, in the view model component, puts the instance into a map of ViewModel
 * under the class's full name, and KeyModule, in the activity-retained component, adds that same
 * name to the key set. Both strings must match for the key set entry to point at the map entry.
 */
package com.dalretia.maas.ui.shipping_address.form;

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
    topLevelClass = AddressFormViewModel.class
)
public final class AddressFormViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressFormViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel";
    }
  }
}
