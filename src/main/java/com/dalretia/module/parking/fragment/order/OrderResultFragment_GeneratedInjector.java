/*
 * Fragment-component entry point that Hilt_OrderResultFragment.inject() casts to, and its
 * injectOrderResultFragment fills an OrderResultFragment's injected members.
 */
package com.dalretia.module.parking.fragment.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderResultFragment.class
)
public interface OrderResultFragment_GeneratedInjector {
  void injectOrderResultFragment(OrderResultFragment orderResultFragment);
}
