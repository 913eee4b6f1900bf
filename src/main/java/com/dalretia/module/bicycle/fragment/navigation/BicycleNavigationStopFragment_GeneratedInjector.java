/*
 * Declares the single member-injection method that the fragment-scoped Hilt component implements;
 * the fragment's base class casts its component to this type and calls it when attached.
 */
package com.dalretia.module.bicycle.fragment.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BicycleNavigationStopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BicycleNavigationStopFragment_GeneratedInjector {
  void injectBicycleNavigationStopFragment(BicycleNavigationStopFragment bicycleNavigationStopFragment);
}
