/*
 * Dagger factory that supplies the view-model key string by delegating to KeyModule.provide. It
 * holds no state, so a single shared instance serves every caller.
 */
package com.dalretia.maas.ui.bycar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one eagerly created INSTANCE instead of allocating, since get depends on no
    // providers.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(ByCarCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
