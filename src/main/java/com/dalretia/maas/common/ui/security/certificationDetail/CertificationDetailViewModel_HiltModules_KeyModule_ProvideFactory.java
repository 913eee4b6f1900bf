/*
 * Exposes the view-model key from KeyModule.provide as a Dagger Factory<String>. The factory holds
 * no state, so create() returns one shared instance from InstanceHolder. Both get() and the static
 * provide() return the same constant string.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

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
public final class CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null result from the module method causes an error here instead of placing null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(CertificationDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder creates INSTANCE when create() first touches it. JVM class initialization
  // runs that creation only once, even if several threads call create() at the same time.
  public static final class InstanceHolder {
    public static final CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
