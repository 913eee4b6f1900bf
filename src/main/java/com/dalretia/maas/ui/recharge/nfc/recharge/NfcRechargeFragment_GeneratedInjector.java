/*
 * Entry point in the fragment component. Hilt_NfcRechargeFragment.inject() casts the component to
 * this interface and calls its one method to fill NfcRechargeFragment's injected members.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcRechargeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NfcRechargeFragment_GeneratedInjector {
  void injectNfcRechargeFragment(NfcRechargeFragment arg0);
}
