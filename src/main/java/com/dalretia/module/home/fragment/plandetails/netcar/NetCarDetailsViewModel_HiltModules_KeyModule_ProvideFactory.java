/*
 * Exposes NetCarDetailsViewModel_HiltModules.KeyModule.provide() as a Factory<String> for the
 * key-set entry. The factory keeps no state, so one shared instance from InstanceHolder serves
 * every create() call. Each get() calls provide() again, which checks the returned name is not
 * null.
 */
package com.dalretia.module.home.fragment.plandetails.netcar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails if the module method returns null. It returns a fixed string, so the check passes.
    return Preconditions.checkNotNullFromProvides(NetCarDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, on the first create() call.
     */
    public static final NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
