/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected members of an EInformationListFragment; Hilt_EInformationListFragment.inject casts its
 * component to this interface and calls that method.
 */
package com.dalretia.module.home.fragment.eInformation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EInformationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EInformationListFragment_GeneratedInjector {
  void injectEInformationListFragment(EInformationListFragment eInformationListFragment);
}
