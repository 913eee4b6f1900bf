/*
 * Declares the method that a component installed in FragmentComponent implements to inject a
 * TravelCardFragment; Hilt_TravelCardFragment.inject calls it on the cast component.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 差旅卡
 */
@OriginatingElement(
    topLevelClass = TravelCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TravelCardFragment_GeneratedInjector {
  void injectTravelCardFragment(TravelCardFragment travelCardFragment);
}
