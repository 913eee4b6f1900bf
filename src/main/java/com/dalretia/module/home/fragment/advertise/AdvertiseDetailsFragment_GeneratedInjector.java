/*
 * Hilt entry point in the fragment component for injecting an AdvertiseDetailsFragment.
 * Hilt_AdvertiseDetailsFragment.inject() casts its component to this interface and calls its
 * single method.
 */
package com.dalretia.module.home.fragment.advertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvertiseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvertiseDetailsFragment_GeneratedInjector {
  void injectAdvertiseDetailsFragment(AdvertiseDetailsFragment advertiseDetailsFragment);
}
