/*
 * Entry point in the fragment component whose single method fills the injected fields of
 * NfcFailFragment; Hilt_NfcFailFragment casts its component to this type inside inject.
 */
package com.dalretia.maas.ui.recharge.nfc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcFailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NfcFailFragment_GeneratedInjector {
  void injectNfcFailFragment(NfcFailFragment nfcFailFragment);
}
