/*
 * Declares the Hilt entry point the fragment component implements, so Hilt_ExchangeHomeFragment
 * can cast that component and inject an ExchangeHomeFragment's members.
 */
package com.dalretia.maas.ui.welfare.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeHomeFragment_GeneratedInjector {
  void injectExchangeHomeFragment(ExchangeHomeFragment exchangeHomeFragment);
}
