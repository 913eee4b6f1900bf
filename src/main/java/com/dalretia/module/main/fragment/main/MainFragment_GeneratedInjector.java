/*
 * Entry point that Hilt installs in the fragment component. Hilt_MainFragment casts its component
 * to this type and calls injectMainFragment to fill MainFragment's fields.
 */
package com.dalretia.module.main.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
