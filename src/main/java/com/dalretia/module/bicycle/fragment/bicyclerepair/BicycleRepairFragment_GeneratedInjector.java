/*
 * Entry point installed in the fragment component; Hilt_BicycleRepairFragment.inject casts its
 * component to this type to inject BicycleRepairFragment's members.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BicycleRepairFragment.class
)
public interface BicycleRepairFragment_GeneratedInjector {
  void injectBicycleRepairFragment(BicycleRepairFragment bicycleRepairFragment);
}
