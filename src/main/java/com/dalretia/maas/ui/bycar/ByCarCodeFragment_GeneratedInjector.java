/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ByCarCodeFragment instance receives its injected fields.
 */
package com.dalretia.maas.ui.bycar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ByCarCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ByCarCodeFragment_GeneratedInjector {
  void injectByCarCodeFragment(ByCarCodeFragment fragment);
}
