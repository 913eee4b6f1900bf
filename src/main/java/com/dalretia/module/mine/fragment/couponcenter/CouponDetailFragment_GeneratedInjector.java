/*
 * Entry point installed in the fragment component, with one method that sets the injected members
 * of a CouponDetailFragment when a component is cast to this interface.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CouponDetailFragment_GeneratedInjector {
  void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
