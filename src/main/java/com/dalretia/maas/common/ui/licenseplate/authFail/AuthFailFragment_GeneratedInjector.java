/*
 * Hilt entry point installed in the fragment component. Hilt_AuthFailFragment.inject casts its
 * component to this interface and calls injectAuthFailFragment to fill the fragment's members.
 */
package com.dalretia.maas.common.ui.licenseplate.authFail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthFailFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AuthFailFragment_GeneratedInjector {
  void injectAuthFailFragment(AuthFailFragment authFailFragment);
}
