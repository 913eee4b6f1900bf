/*
 * Declares the member-injection entry point that Hilt installs in the fragment component;
 * Hilt_ExchangeRecordFragment casts its component to this type to inject the fragment.
 */
package com.dalretia.maas.ui.welfare.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeRecordFragment_GeneratedInjector {
  void injectExchangeRecordFragment(ExchangeRecordFragment chargeRecordFragment);
}
