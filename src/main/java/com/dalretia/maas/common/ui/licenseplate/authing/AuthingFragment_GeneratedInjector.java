/*
 * Hilt entry point installed in the fragment component. Hilt_AuthingFragment.inject casts its
 * component to this interface and calls injectAuthingFragment to fill the fragment's members.
 */
package com.dalretia.maas.common.ui.licenseplate.authing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AuthingFragment_GeneratedInjector {
  void injectAuthingFragment(AuthingFragment authingFragment);
}
