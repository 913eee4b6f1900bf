/*
 * Supplies the view model key string as a stateless factory that exists once. get and the static
 * provide both return the KeyModule string after a not-null check. create always returns the one
 * instance held in InstanceHolder.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The not-null check can only fail on a null return, which the string literal returned by
    // KeyModule.provide rules out.
    return Preconditions.checkNotNullFromProvides(SecurityCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization builds INSTANCE on first access to this holder, which happens the
   * first time create is called.
   */
  public static final class InstanceHolder {
    public static final SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
