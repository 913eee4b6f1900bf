/*
 * Hilt entry point installed in FragmentComponent; Hilt_PraviteProtectFragment casts its component
 * to this type and calls injectPraviteProtectFragment once on attach.
 */
package com.dalretia.maas.common.ui.security.protect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PraviteProtectFragment.class
)
public interface PraviteProtectFragment_GeneratedInjector {
  void injectPraviteProtectFragment(PraviteProtectFragment praviteProtectFragment);
}
