/*
 * Wraps KeyModule's key string as a Dagger Factory. Because it keeps no state, create() hands back
 * the single InstanceHolder instance on every call. get() just forwards to the static provide().
 */
package com.dalretia.maas.common.ui.security.contactList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(ContactListViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class, so INSTANCE is created lazily on first access and then shared.
  public static final class InstanceHolder {
    public static final ContactListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ContactListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
