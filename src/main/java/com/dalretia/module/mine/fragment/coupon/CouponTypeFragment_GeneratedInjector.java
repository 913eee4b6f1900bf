/*
 * Declares the fragment-component entry point that Hilt_CouponTypeFragment.inject() casts to and
 * calls, so that a CouponTypeFragment receives its injected members.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponTypeFragment_GeneratedInjector {
  void injectCouponTypeFragment(CouponTypeFragment couponTypeFragment);
}
