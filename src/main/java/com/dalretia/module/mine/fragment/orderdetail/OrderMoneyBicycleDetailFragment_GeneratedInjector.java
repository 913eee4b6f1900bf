/*
 * Declares the entry point that injects an OrderMoneyBicycleDetailFragment.
 * Hilt_OrderMoneyBicycleDetailFragment.inject() casts its fragment component to this interface and
 * calls the method once per instance.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment's own component provides this injection method.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderMoneyBicycleDetailFragment.class
)
@GeneratedEntryPoint
public interface OrderMoneyBicycleDetailFragment_GeneratedInjector {
  /**
   * Injects the injectable members of the given {@link OrderMoneyBicycleDetailFragment} instance.
   */
  void injectOrderMoneyBicycleDetailFragment(
      OrderMoneyBicycleDetailFragment orderMoneyBicycleDetailFragment);
}
