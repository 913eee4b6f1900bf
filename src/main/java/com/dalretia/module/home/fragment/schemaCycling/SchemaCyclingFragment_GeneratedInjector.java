/*
 * Declares the entry point through which the fragment component injects a SchemaCyclingFragment;
 * Hilt_SchemaCyclingFragment.inject casts the component to this type and calls it.
 */
package com.dalretia.module.home.fragment.schemaCycling;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemaCyclingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchemaCyclingFragment_GeneratedInjector {
  void injectSchemaCyclingFragment(SchemaCyclingFragment schemaCyclingFragment);
}
