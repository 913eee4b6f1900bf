/*
 * Entry point installed in the fragment component. Hilt_WalkFragment.inject() casts the component
 * to this type and calls injectWalkFragment to fill the fragment's fields.
 */
package com.dalretia.module.home.fragment.plandetails.walk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WalkFragment_GeneratedInjector {
  void injectWalkFragment(WalkFragment fragment);
}
