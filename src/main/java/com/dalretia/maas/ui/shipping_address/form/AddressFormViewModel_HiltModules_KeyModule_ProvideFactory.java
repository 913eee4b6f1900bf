/*
 * Supplies KeyModule's key-set string through one shared factory instance. create returns the
 * InstanceHolder singleton, which the JVM builds the first time the holder class is used. Both get
 * and provide return KeyModule.provide after a null check that throws if that method ever returns
 * null.
 */
package com.dalretia.maas.ui.shipping_address.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressFormViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressFormViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddressFormViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
