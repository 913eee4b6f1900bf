/*
 * Supplies LocationChooseViewModel objects, which have no dependencies. get and newInstance
 * construct a new view model on each call, while create always returns the one shared factory kept
 * in InstanceHolder.
 */
package com.dalretia.maas.common.ui.search.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationChooseViewModel_Factory implements Factory<LocationChooseViewModel> {
  @Override
  public LocationChooseViewModel get() {
    return newInstance();
  }

  public static LocationChooseViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static LocationChooseViewModel newInstance() {
    return new LocationChooseViewModel();
  }

  /**
   * The holder class keeps the single factory instance; the JVM creates it on first use of the
   * holder, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final LocationChooseViewModel_Factory INSTANCE = new LocationChooseViewModel_Factory();

    public static LocationChooseViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
