/*
 * Dagger entry point installed in FragmentComponent; Hilt_CouponFinishFragment.inject() casts its
 * fragment component to this type to fill a CouponFinishFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponFinishFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponFinishFragment_GeneratedInjector {
  void injectCouponFinishFragment(CouponFinishFragment couponFinishFragment);
}
