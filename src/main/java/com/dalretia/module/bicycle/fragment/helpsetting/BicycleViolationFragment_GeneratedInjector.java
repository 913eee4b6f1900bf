/*
 * Entry point installed in the fragment component; the matching Hilt base class casts its
 * component to this type to inject BicycleViolationFragment's members.
 */
package com.dalretia.module.bicycle.fragment.helpsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BicycleViolationFragment.class
)
public interface BicycleViolationFragment_GeneratedInjector {
  void injectBicycleViolationFragment(BicycleViolationFragment bicycleViolationFragment);
}
