/*
 * Entry point installed in the fragment component; the Hilt base fragment casts its component to
 * this type and calls the single method to fill the injected members of a SecurityCenterFragment.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityCenterFragment_GeneratedInjector {
  void injectSecurityCenterFragment(SecurityCenterFragment securityCenterFragment);
}
