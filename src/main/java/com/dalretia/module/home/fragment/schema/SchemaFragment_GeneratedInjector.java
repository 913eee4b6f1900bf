/*
 * Entry point installed in the fragment component. Hilt_SchemaFragment.inject() casts the
 * component to this type and calls injectSchemaFragment to fill the fragment's fields.
 */
package com.dalretia.module.home.fragment.schema;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemaFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SchemaFragment_GeneratedInjector {
  void injectSchemaFragment(SchemaFragment fragment);
}
