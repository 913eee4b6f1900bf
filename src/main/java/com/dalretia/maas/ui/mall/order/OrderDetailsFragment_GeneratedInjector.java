/*
 * Declares the fragment-component entry point through which OrderDetailsFragment receives its
 * field injection.
 */
package com.dalretia.maas.ui.mall.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailsFragment_GeneratedInjector {
  /**
   * Called from Hilt_OrderDetailsFragment.inject, whose injected flag limits it to once per
   * fragment instance.
   */
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
