/*
 * Supplies PhotoAuthenticationViewModel's key string to Dagger. The factory keeps no state, so
 * create() always returns one shared instance. get() and the static provide() both return the
 * module's string after checking that it is not null.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(PhotoAuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first loads this holder class. The JVM performs that
   * initialization once, so all callers share one factory.
   */
  public static final class InstanceHolder {
    public static final PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
