/*
 * Declares the fragment-component entry point through which an OrderListFragment instance has its
 * members injected.
 */
package com.dalretia.module.mine.fragment.order.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderListFragment_GeneratedInjector {
  void injectOrderListFragment(OrderListFragment orderListFragment);
}
