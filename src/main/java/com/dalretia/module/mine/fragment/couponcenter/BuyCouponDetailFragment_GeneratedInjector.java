/*
 * Hilt_BuyCouponDetailFragment.inject casts the fragment component to this interface and calls its
 * one method to set the fragment's injected members.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyCouponDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BuyCouponDetailFragment_GeneratedInjector {
  void injectBuyCouponDetailFragment(BuyCouponDetailFragment buyCouponDetailFragment);
}
