/*
 * Entry point installed in the fragment component whose one method fills the injected members of
 * an InvalidCouponTypeFragment once a component is cast to this type.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvalidCouponTypeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface InvalidCouponTypeFragment_GeneratedInjector {
  void injectInvalidCouponTypeFragment(InvalidCouponTypeFragment invalidCouponTypeFragment);
}
