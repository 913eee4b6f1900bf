/*
 * Registers AddressViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps that same name to the
 * injected view model inside the view-model component.
 */
package com.dalretia.maas.ui.shipping_address.list;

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
    topLevelClass = AddressViewModel.class
)
public final class AddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the StringKey on BindsModule, because the key set and
      // the view-model map are matched by this name.
      return "com.dalretia.maas.ui.shipping_address.list.AddressViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected AddressViewModel as a plain ViewModel under the same string key, so
     * renaming the class means changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.ui.shipping_address.list.AddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressViewModel vm);
  }
}
