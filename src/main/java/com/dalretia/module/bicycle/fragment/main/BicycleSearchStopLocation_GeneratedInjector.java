/*
 * Entry point in the fragment component; a component cast to this type injects the fields of the
 * BicycleSearchStopLocation it is given.
 */
package com.dalretia.module.bicycle.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BicycleSearchStopLocation.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BicycleSearchStopLocation_GeneratedInjector {
  void injectBicycleSearchStopLocation(BicycleSearchStopLocation bicycleSearchStopLocation);
}
