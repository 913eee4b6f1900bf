/*
 * Hilt entry point installed in the fragment component. Hilt_LicensePlateFragment.inject casts its
 * component to this interface and calls injectLicensePlateFragment to fill the fragment's members.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LicensePlateFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LicensePlateFragment_GeneratedInjector {
  void injectLicensePlateFragment(LicensePlateFragment licensePlateFragment);
}
