/*
 * Dagger factory that supplies KeyModule's view model key string. It holds no state, so create
 * returns one shared instance kept in InstanceHolder, which the JVM initializes on first use. Both
 * get and provide return the module's string after a null check.
 */
package com.dalretia.module.lightrail.fragment.details.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing null on to the key set.
    return Preconditions.checkNotNullFromProvides(StationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
