/*
 * Entry point in the fragment component whose single method performs ParkIngFragment field
 * injection; Hilt_ParkIngFragment casts its component to this type and calls it from inject.
 */
package com.dalretia.module.parking.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParkIngFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ParkIngFragment_GeneratedInjector {
  void injectParkIngFragment(ParkIngFragment parkIngFragment);
}
