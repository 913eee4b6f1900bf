/*
 * Entry point installed in the fragment component. Hilt_BusSearchFragment casts its component to
 * this type and calls the method once to fill a BusSearchFragment's injected members.
 */
package com.dalretia.maas.common.ui.search.bus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusSearchFragment_GeneratedInjector {
  void injectBusSearchFragment(BusSearchFragment busSearchFragment);
}
