/*
 * Registers AddContactViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to a key set in the activity-retained component. BindsModule maps that same name to
 * the view model in the view model component.
 */
package com.dalretia.maas.common.ui.security.addContact;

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
    topLevelClass = AddContactViewModel.class
)
public final class AddContactViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be the same string as the StringKey in BindsModule, or the key set and the map
      // disagree about this view model.
      return "com.dalretia.maas.common.ui.security.addContact.AddContactViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.security.addContact.AddContactViewModel")
    public abstract ViewModel binds(AddContactViewModel vm);
  }
}
