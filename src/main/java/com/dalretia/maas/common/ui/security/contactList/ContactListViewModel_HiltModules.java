/*
 * Makes ContactListViewModel findable by Hilt under its fully qualified class name. KeyModule
 * contributes the name to a string set in the activity-retained component. BindsModule maps the
 * same name to the view model in the view-model component. Both strings must agree for lookup to
 * succeed.
 */
package com.dalretia.maas.common.ui.security.contactList;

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
    topLevelClass = ContactListViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds.
      return "com.dalretia.maas.common.ui.security.contactList.ContactListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.common.ui.security.contactList.ContactListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactListViewModel vm);
  }
}
