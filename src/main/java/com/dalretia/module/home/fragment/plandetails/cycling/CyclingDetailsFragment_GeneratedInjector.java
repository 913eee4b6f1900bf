/*
 * Entry point installed in the fragment component. Hilt_CyclingDetailsFragment.inject() casts the
 * component to this type and calls its one method to fill in CyclingDetailsFragment's injected
 * members.
 */
package com.dalretia.module.home.fragment.plandetails.cycling;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CyclingDetailsFragment.class
)
@GeneratedEntryPoint
public interface CyclingDetailsFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose fields are set.
   */
  void injectCyclingDetailsFragment(CyclingDetailsFragment cyclingDetailsFragment);
}
