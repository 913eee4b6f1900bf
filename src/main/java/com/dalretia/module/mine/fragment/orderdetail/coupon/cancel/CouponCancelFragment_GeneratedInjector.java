/*
 * Dagger entry point installed in FragmentComponent; Hilt_CouponCancelFragment.inject() casts its
 * fragment component to this type to fill a CouponCancelFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponCancelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponCancelFragment_GeneratedInjector {
  void injectCouponCancelFragment(CouponCancelFragment couponCancelFragment);
}
