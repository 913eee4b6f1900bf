/*
 * Declares, in the fragment component, the entry point that fills BuyVipFragment's injected
 * members when a caller passes the fragment in.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyVipFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BuyVipFragment_GeneratedInjector {
  void injectBuyVipFragment(BuyVipFragment buyVipFragment);
}
