/*
 * Entry point installed in the fragment component. Its one method injects a BusMainFragment's
 * members and is called by Hilt_BusMainFragment.inject during attach.
 */
package com.dalretia.module.bus.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusMainFragment_GeneratedInjector {
  void injectBusMainFragment(BusMainFragment busMainFragment);
}
