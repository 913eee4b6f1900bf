/*
 * Wraps KeyModule.provide as a Dagger Factory of String. It has no dependencies, so create hands
 * out one shared instance held by InstanceHolder.
 */
package com.dalretia.maas.common.ui.security.addContact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method is rejected with an exception instead of being added to the
    // key set.
    return Preconditions.checkNotNullFromProvides(AddContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the shared instance is built when this class is first initialized, which the JVM
   * does once even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final AddContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddContactViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddContactViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
