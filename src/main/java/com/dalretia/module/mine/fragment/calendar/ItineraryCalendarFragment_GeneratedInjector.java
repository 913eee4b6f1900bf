/*
 * Declares the Hilt entry point in the fragment component that injects an itinerary calendar
 * fragment's fields when the fragment attaches.
 */
package com.dalretia.module.mine.fragment.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItineraryCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItineraryCalendarFragment_GeneratedInjector {
  void injectItineraryCalendarFragment(ItineraryCalendarFragment itineraryCalendarFragment);
}
