/*
 * Supplies the BusLineViewModel key string to the activity-retained key set. One shared factory
 * instance serves every request because the factory keeps no state.
 */
package com.dalretia.module.bus.fragment.line;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusLineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(BusLineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE the first time create reaches instance(), following the lazy
   * holder idiom.
   */
  public static final class InstanceHolder {
    public static final BusLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusLineViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BusLineViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
