/*
 * Declares the entry point used to inject an OrderMoneyDetailFragment.
 * Hilt_OrderMoneyDetailFragment.inject() casts its fragment component to this interface.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment's component implements this method.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderMoneyDetailFragment.class
)
@GeneratedEntryPoint
public interface OrderMoneyDetailFragment_GeneratedInjector {
  /**
   * Injects the injectable members of the given {@link OrderMoneyDetailFragment} instance.
   */
  void injectOrderMoneyDetailFragment(OrderMoneyDetailFragment orderMoneyDetailFragment);
}
