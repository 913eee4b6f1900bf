/*
 * Entry point installed in the fragment component. Hilt_StationDetailsFragment casts its component
 * to this type and calls the method to inject a StationDetailsFragment's members.
 */
package com.dalretia.module.lightrail.fragment.details.station;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StationDetailsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface StationDetailsFragment_GeneratedInjector {
  void injectStationDetailsFragment(StationDetailsFragment stationDetailsFragment);
}
