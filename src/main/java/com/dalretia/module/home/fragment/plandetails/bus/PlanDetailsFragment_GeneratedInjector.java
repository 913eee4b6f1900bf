/*
 * Entry point installed in the fragment component. Hilt_PlanDetailsFragment.inject() casts the
 * component to this type and calls its one method to fill in PlanDetailsFragment's injected
 * members.
 */
package com.dalretia.module.home.fragment.plandetails.bus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlanDetailsFragment.class
)
@GeneratedEntryPoint
public interface PlanDetailsFragment_GeneratedInjector {
  /**
   * Receives the fragment itself, so that its fields can be set.
   */
  void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment);
}
