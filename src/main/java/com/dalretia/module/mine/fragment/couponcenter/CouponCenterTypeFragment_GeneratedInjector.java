/*
 * Entry point installed in the fragment component, with a single method that sets the injected
 * members of a CouponCenterTypeFragment when a component is cast to this interface.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponCenterTypeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CouponCenterTypeFragment_GeneratedInjector {
  void injectCouponCenterTypeFragment(CouponCenterTypeFragment couponCenterTypeFragment);
}
