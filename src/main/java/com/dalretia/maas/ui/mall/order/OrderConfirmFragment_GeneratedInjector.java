/*
 * Declares the fragment-component entry point through which OrderConfirmFragment receives its
 * field injection.
 */
package com.dalretia.maas.ui.mall.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderConfirmFragment_GeneratedInjector {
  /**
   * Called from Hilt_OrderConfirmFragment.inject, whose injected flag limits it to once per
   * fragment instance.
   */
  void injectOrderConfirmFragment(OrderConfirmFragment orderConfirmFragment);
}
