/*
 * Entry point in the fragment component that injects NfcSuccessFragment's fields;
 * Hilt_NfcSuccessFragment casts its component to this interface to call injectNfcSuccessFragment.
 */
package com.dalretia.maas.ui.recharge.nfc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NfcSuccessFragment_GeneratedInjector {
  void injectNfcSuccessFragment(NfcSuccessFragment nfcSuccessFragment);
}
