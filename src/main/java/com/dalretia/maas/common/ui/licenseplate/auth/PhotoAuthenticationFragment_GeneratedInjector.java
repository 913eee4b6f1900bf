/*
 * Declares the Hilt entry point for PhotoAuthenticationFragment, installed in the fragment
 * component; Hilt_PhotoAuthenticationFragment.inject casts its component to this interface and
 * calls injectPhotoAuthenticationFragment once to fill the fragment's injected members.
 */
package com.dalretia.maas.common.ui.licenseplate.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoAuthenticationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoAuthenticationFragment_GeneratedInjector {
  void injectPhotoAuthenticationFragment(PhotoAuthenticationFragment photoAuthenticationFragment);
}
