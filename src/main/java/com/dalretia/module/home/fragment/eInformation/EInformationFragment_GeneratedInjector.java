/*
 * Declares the Hilt entry point in the fragment component that Hilt_EInformationFragment.inject
 * casts its component to, so Hilt can fill EInformationFragment's injected members.
 */
package com.dalretia.module.home.fragment.eInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EInformationFragment_GeneratedInjector {
  void injectEInformationFragment(EInformationFragment eInformationFragment);
}
