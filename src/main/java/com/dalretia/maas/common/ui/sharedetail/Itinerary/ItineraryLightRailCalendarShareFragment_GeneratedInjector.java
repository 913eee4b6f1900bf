/*
 * Declares the fragment-scoped Hilt entry point through which an
 * ItineraryLightRailCalendarShareFragment receives its injected fields.
 */
package com.dalretia.maas.common.ui.sharedetail.Itinerary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItineraryLightRailCalendarShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItineraryLightRailCalendarShareFragment_GeneratedInjector {
  /**
   * Its base class reaches this by casting its component, and only on first attach.
   */
  void injectItineraryLightRailCalendarShareFragment(ItineraryLightRailCalendarShareFragment itineraryLightRailCalendarShareFragment);
}
