/*
 * Entry point in FragmentComponent that Hilt_NetCarWaitPayFragment casts its component to so it
 * can inject NetCarWaitPayFragment's members.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetCarWaitPayFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NetCarWaitPayFragment_GeneratedInjector {
  void injectNetCarWaitPayFragment(NetCarWaitPayFragment netCarFragment);
}
