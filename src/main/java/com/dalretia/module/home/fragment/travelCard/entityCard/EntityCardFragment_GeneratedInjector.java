/*
 * Entry point in the fragment component; Hilt_EntityCardFragment.inject casts the component to
 * this type to pass the fragment in for field injection.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EntityCardFragment.class
)
@GeneratedEntryPoint
public interface EntityCardFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; inject calls it at most once per instance because of
   * its injected flag.
   */
  void injectEntityCardFragment(EntityCardFragment entityCardFragment);
}
