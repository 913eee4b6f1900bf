/*
 * Entry point installed in the fragment component. Hilt_DestinationFragment casts its component to
 * this type and calls the method once to fill a DestinationFragment's injected members.
 */
package com.dalretia.maas.common.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationFragment_GeneratedInjector {
  void injectDestinationFragment(DestinationFragment destinationFragment);
}
