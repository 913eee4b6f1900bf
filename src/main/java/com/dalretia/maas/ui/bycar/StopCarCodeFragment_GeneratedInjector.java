/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * StopCarCodeFragment instance receives its injected fields.
 */
package com.dalretia.maas.ui.bycar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StopCarCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StopCarCodeFragment_GeneratedInjector {
  void injectStopCarCodeFragment(StopCarCodeFragment fragment);
}
