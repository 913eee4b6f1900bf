/*
 * Creates SchemaCyclingViewModel instances with no dependencies. The shared factory from create
 * returns a new view model on each get, through the static newInstance.
 */
package com.dalretia.module.home.fragment.schemaCycling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaCyclingViewModel_Factory implements Factory<SchemaCyclingViewModel> {
  @Override
  public SchemaCyclingViewModel get() {
    return newInstance();
  }

  public static SchemaCyclingViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SchemaCyclingViewModel newInstance() {
    return new SchemaCyclingViewModel();
  }

  /**
   * Holds the single factory. As a nested class it is initialised only on first access, so the
   * instance is created when create is first called.
   */
  public static final class InstanceHolder {
    public static final SchemaCyclingViewModel_Factory INSTANCE = new SchemaCyclingViewModel_Factory();

    public static SchemaCyclingViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
