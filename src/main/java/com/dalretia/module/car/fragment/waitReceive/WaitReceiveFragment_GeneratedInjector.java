/*
 * Hilt entry point in the fragment component; Hilt_WaitReceiveFragment.inject() casts its
 * component to this type to fill the fragment's members.
 */
package com.dalretia.module.car.fragment.waitReceive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitReceiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitReceiveFragment_GeneratedInjector {
  void injectWaitReceiveFragment(WaitReceiveFragment waitReceiveFragment);
}
