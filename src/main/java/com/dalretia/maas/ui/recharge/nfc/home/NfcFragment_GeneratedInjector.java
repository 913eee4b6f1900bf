/*
 * Entry point installed in the fragment component. Its single method fills NfcFragment's injected
 * members, and Hilt_NfcFragment.inject() casts the component to this interface to call it.
 */
package com.dalretia.maas.ui.recharge.nfc.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NfcFragment_GeneratedInjector {
  void injectNfcFragment(NfcFragment arg0);
}
