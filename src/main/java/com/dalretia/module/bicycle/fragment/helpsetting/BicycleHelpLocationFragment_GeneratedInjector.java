/*
 * Entry point installed in the fragment component; Hilt_BicycleHelpLocationFragment.inject casts
 * its component to this type to inject BicycleHelpLocationFragment's members.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BicycleHelpLocationFragment.class
)
public interface BicycleHelpLocationFragment_GeneratedInjector {
  void injectBicycleHelpLocationFragment(BicycleHelpLocationFragment bicycleHelpLocationFragment);
}
