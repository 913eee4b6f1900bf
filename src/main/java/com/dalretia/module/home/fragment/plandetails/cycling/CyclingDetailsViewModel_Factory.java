/*
 * Supplies CyclingDetailsViewModel instances, which need no dependencies. get() builds a new view
 * model through newInstance() on every call. create() returns one shared factory held by
 * InstanceHolder, since the factory keeps no state.
 */
package com.dalretia.module.home.fragment.plandetails.cycling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyclingDetailsViewModel_Factory implements Factory<CyclingDetailsViewModel> {
  @Override
  public CyclingDetailsViewModel get() {
    // A new view model every time; this factory does no caching.
    return newInstance();
  }

  public static CyclingDetailsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CyclingDetailsViewModel newInstance() {
    return new CyclingDetailsViewModel();
  }

  /**
   * The nested holder creates the single factory instance only when create() first reads it.
   */
  public static final class InstanceHolder {
    public static final CyclingDetailsViewModel_Factory INSTANCE = new CyclingDetailsViewModel_Factory();

    public static CyclingDetailsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
