/*
 * Hilt entry point installed in the fragment component. Hilt_AuthSuccessFragment.inject casts its
 * component to this interface and calls injectAuthSuccessFragment to fill the fragment's members.
 */
package com.dalretia.maas.common.ui.licenseplate.authSuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthSuccessFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AuthSuccessFragment_GeneratedInjector {
  void injectAuthSuccessFragment(AuthSuccessFragment authSuccessFragment);
}
