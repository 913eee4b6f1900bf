package com.dalretia.module.car.fragment.passengerInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point containing callback methods to inject components into the
 * annotated @{@link PassengerInfoFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PassengerInfoFragment.class)
public interface PassengerInfoFragment_GeneratedInjector {
  /**
   * Called from inject() once per fragment instance to fill the fragment's injected members from
   * the fragment component.
   */
  void injectPassengerInfoFragment(PassengerInfoFragment passengerInfoFragment);
}
