/*
 * Hilt entry point in the fragment component for injecting an AdvertiseFragment.
 * Hilt_AdvertiseFragment.inject() casts its component to this interface and calls its one method.
 */
package com.dalretia.module.home.fragment.advertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvertiseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvertiseFragment_GeneratedInjector {
  void injectAdvertiseFragment(AdvertiseFragment advertiseFragment);
}
