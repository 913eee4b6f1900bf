/*
 * Declares the Hilt entry point for AddressFragment. The fragment-scoped component implements it,
 * so the fragment base class can cast that component and call injectAddressFragment to fill the
 * fragment's injected members.
 */
package com.dalretia.maas.ui.shipping_address.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
