/*
 * Entry point installed in the fragment component. Its one method injects a BusLineFragment's
 * members and is called by Hilt_BusLineFragment.inject during attach.
 */
package com.dalretia.module.bus.fragment.line;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusLineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusLineFragment_GeneratedInjector {
  void injectBusLineFragment(BusLineFragment busLineFragment);
}
