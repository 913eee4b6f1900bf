/*
 * Entry point installed in the fragment component. Casting that component to this type and calling
 * its one method injects the members of a BuyVipOrderDetailFragment.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyVipOrderDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BuyVipOrderDetailFragment_GeneratedInjector {
  void injectBuyVipOrderDetailFragment(BuyVipOrderDetailFragment buyVipOrderDetailFragment);
}
