/*
 * Entry point installed in the fragment component. Hilt_ParkIngSimpleFragment.inject casts its
 * component to this interface to inject the fragment.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
	topLevelClass = ParkIngSimpleFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ParkIngSimpleFragment_GeneratedInjector {
	// Runs at most once per fragment instance, because the injected flag in
	// Hilt_ParkIngSimpleFragment guards the call.
	void injectParkIngSimpleFragment(ParkIngSimpleFragment fragment);
}
