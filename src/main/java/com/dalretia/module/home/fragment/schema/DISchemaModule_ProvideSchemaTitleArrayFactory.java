/*
 * Exposes DISchemaModule.provideSchemaTitleArray as a provider. Each get() calls the module again,
 * and any caching is left to the module.
 */
package com.dalretia.module.home.fragment.schema;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DISchemaModule_ProvideSchemaTitleArrayFactory implements Factory<String[]> {
  public final DISchemaModule module;

  public DISchemaModule_ProvideSchemaTitleArrayFactory(DISchemaModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return provideSchemaTitleArray(module);
  }

  public static DISchemaModule_ProvideSchemaTitleArrayFactory create(DISchemaModule module) {
    return new DISchemaModule_ProvideSchemaTitleArrayFactory(module);
  }

  public static String[] provideSchemaTitleArray(DISchemaModule instance) {
    // A null array throws here, so both list factories that take titles always get a non-null
    // array.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemaTitleArray());
  }
}
