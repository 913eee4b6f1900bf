/*
 * Hilt entry point installed in the fragment component; Hilt_AddLicensePlateFragment casts its
 * component to this interface to inject an AddLicensePlateFragment's fields.
 */
package com.dalretia.maas.common.ui.licenseplate.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLicensePlateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLicensePlateFragment_GeneratedInjector {
  void injectAddLicensePlateFragment(AddLicensePlateFragment addLicensePlateFragment);
}
