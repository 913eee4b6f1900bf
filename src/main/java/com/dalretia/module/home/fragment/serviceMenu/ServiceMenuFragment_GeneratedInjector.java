/*
 * Entry point installed in the fragment component. Hilt_ServiceMenuFragment casts its component to
 * this type and calls injectServiceMenuFragment to fill the fragment's injected members.
 */
package com.dalretia.module.home.fragment.serviceMenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceMenuFragment_GeneratedInjector {
  void injectServiceMenuFragment(ServiceMenuFragment serviceMenuFragment);
}
