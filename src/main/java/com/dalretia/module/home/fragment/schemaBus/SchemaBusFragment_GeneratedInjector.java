/*
 * Declares the entry point through which the fragment component injects a SchemaBusFragment;
 * Hilt_SchemaBusFragment.inject casts the component to this type and calls it.
 */
package com.dalretia.module.home.fragment.schemaBus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemaBusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchemaBusFragment_GeneratedInjector {
  void injectSchemaBusFragment(SchemaBusFragment schemaBusFragment);
}
