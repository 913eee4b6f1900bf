/*
 * Hilt_UserCouponDetailFragment.inject casts the fragment component to this interface and calls
 * its single method to fill the fragment's injected members.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCouponDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserCouponDetailFragment_GeneratedInjector {
  void injectUserCouponDetailFragment(UserCouponDetailFragment userCouponDetailFragment);
}
