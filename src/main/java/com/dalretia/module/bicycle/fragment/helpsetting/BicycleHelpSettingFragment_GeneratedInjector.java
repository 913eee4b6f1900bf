/*
 * Entry point installed in the fragment component; Hilt_BicycleHelpSettingFragment.inject casts
 * its component to this type to inject BicycleHelpSettingFragment's members.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BicycleHelpSettingFragment.class
)
public interface BicycleHelpSettingFragment_GeneratedInjector {
  void injectBicycleHelpSettingFragment(BicycleHelpSettingFragment bicycleHelpSettingFragment);
}
