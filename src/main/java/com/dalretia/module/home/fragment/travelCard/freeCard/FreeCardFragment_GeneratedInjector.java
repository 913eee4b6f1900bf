/*
 * Entry point in the fragment component; Hilt_FreeCardFragment.inject casts the component to this
 * type to inject the fragment.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FreeCardFragment.class
)
@GeneratedEntryPoint
public interface FreeCardFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; inject's injected flag keeps this to one call per
   * instance.
   */
  void injectFreeCardFragment(FreeCardFragment freeCardFragment);
}
