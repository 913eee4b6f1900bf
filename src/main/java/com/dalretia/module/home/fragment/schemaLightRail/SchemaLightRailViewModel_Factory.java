/*
 * Builds SchemaLightRailViewModel through its no-argument constructor, with no dependencies to
 * supply; every get() returns a new instance.
 */
package com.dalretia.module.home.fragment.schemaLightRail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaLightRailViewModel_Factory implements Factory<SchemaLightRailViewModel> {
  @Override
  public SchemaLightRailViewModel get() {
    return newInstance();
  }

  public static SchemaLightRailViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static SchemaLightRailViewModel newInstance() {
    return new SchemaLightRailViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so create() always returns this one stateless
     * factory.
     */
    public static final SchemaLightRailViewModel_Factory INSTANCE = new SchemaLightRailViewModel_Factory();

    public static SchemaLightRailViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
