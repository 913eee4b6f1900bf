/*
 * Exposes DISchemaModule.provideSchemaResArray as a provider. Each get() calls the module again,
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
public final class DISchemaModule_ProvideSchemaResArrayFactory implements Factory<Integer[]> {
  public final DISchemaModule module;

  public DISchemaModule_ProvideSchemaResArrayFactory(DISchemaModule module) {
    this.module = module;
  }

  @Override
  public Integer[] get() {
    return provideSchemaResArray(module);
  }

  public static DISchemaModule_ProvideSchemaResArrayFactory create(DISchemaModule module) {
    return new DISchemaModule_ProvideSchemaResArrayFactory(module);
  }

  public static Integer[] provideSchemaResArray(DISchemaModule instance) {
    // A null array from the module throws here, so consumers such as the tab list factory never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemaResArray());
  }
}
