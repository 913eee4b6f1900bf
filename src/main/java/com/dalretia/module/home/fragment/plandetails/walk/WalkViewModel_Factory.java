/*
 * Builds WalkViewModel through its no-argument constructor. It needs no dependencies, so one
 * shared stateless factory serves every request.
 */
package com.dalretia.module.home.fragment.plandetails.walk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalkViewModel_Factory implements Factory<WalkViewModel> {
  @Override
  public WalkViewModel get() {
    // Each call returns a new WalkViewModel; nothing is cached.
    return newInstance();
  }

  public static WalkViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WalkViewModel newInstance() {
    return new WalkViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which gives a lazy singleton without locking.
     */
    public static final WalkViewModel_Factory INSTANCE = new WalkViewModel_Factory();

    public static WalkViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
