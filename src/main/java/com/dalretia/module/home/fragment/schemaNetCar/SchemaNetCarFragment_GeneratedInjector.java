/*
 * Entry point in the fragment component through which the Hilt base fragment injects a
 * SchemaNetCarFragment's fields.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchemaNetCarFragment.class
)
@GeneratedEntryPoint
public interface SchemaNetCarFragment_GeneratedInjector {
  void injectSchemaNetCarFragment(SchemaNetCarFragment schemaNetCarFragment);
}
