/*
 * Entry point installed in the fragment component; the Hilt base fragment casts its component to
 * this type and calls it to fill the light-rail fragment's injected members.
 */
package com.dalretia.module.home.fragment.schemaLightRail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchemaLightRailFragment.class
)
@GeneratedEntryPoint
public interface SchemaLightRailFragment_GeneratedInjector {
  void injectSchemaLightRailFragment(SchemaLightRailFragment schemaLightRailFragment);
}
