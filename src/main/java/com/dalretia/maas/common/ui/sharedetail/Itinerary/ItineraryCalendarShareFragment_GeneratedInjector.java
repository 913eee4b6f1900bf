/*
 * Declares the entry point, installed in Hilt's fragment component, that injects an
 * ItineraryCalendarShareFragment.
 */
package com.dalretia.maas.common.ui.sharedetail.Itinerary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItineraryCalendarShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItineraryCalendarShareFragment_GeneratedInjector {
  /**
   * Its base class calls this on attach, through a cast of generatedComponent().
   */
  void injectItineraryCalendarShareFragment(ItineraryCalendarShareFragment itineraryCalendarShareFragment);
}
