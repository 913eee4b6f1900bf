/*
 * Declares the Hilt entry point in the fragment component that injects members into a
 * CouponInvalidDetailFragment. Hilt_CouponInvalidDetailFragment.inject() casts its component to
 * this interface and calls it once, after attach.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponInvalidDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponInvalidDetailFragment_GeneratedInjector {
  void injectCouponInvalidDetailFragment(CouponInvalidDetailFragment couponInvalidDetailFragment);
}
