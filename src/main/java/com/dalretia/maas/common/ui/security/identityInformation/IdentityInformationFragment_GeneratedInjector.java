/*
 * Hilt entry point installed in FragmentComponent; the fragment base class casts its component to
 * this type and calls injectIdentityInformationFragment to fill the fragment's injected members.
 */
package com.dalretia.maas.common.ui.security.identityInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IdentityInformationFragment.class
)
public interface IdentityInformationFragment_GeneratedInjector {
  void injectIdentityInformationFragment(IdentityInformationFragment identityInformationFragment);
}
