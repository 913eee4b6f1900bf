/*
 * Exposes the view-model key string from KeyModule as a Dagger Factory. The factory holds no
 * state, so create() always returns the one shared instance from InstanceHolder. get() simply
 * delegates to the static provide().
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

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
public final class CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails fast with an exception if the module's provide() returns null, rather than putting
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(CertificationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder, so INSTANCE is built on first use through Java's lazy class initialization and
  // is shared by every create() call.
  public static final class InstanceHolder {
    public static final CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
