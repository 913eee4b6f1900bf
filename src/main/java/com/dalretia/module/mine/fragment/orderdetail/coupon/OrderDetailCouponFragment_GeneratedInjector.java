/*
 * Dagger entry point installed in FragmentComponent; Hilt_OrderDetailCouponFragment.inject() casts
 * its fragment component to this type to fill an OrderDetailCouponFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailCouponFragment_GeneratedInjector {
  void injectOrderDetailCouponFragment(OrderDetailCouponFragment orderDetailCouponFragment);
}
