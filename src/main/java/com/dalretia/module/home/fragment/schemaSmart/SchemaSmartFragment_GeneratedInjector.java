/*
 * Entry point in the fragment component. Hilt_SchemaSmartFragment.inject casts its component to
 * this type and calls it to fill SchemaSmartFragment's injected members.
 */
package com.dalretia.module.home.fragment.schemaSmart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemaSmartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchemaSmartFragment_GeneratedInjector {
  void injectSchemaSmartFragment(SchemaSmartFragment schemaSmartFragment);
}
