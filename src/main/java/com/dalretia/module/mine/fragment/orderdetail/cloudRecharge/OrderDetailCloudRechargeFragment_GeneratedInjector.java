/*
 * Hilt entry point in the fragment component whose one method injects the members of an
 * OrderDetailCloudRechargeFragment. The component implements it, and
 * Hilt_OrderDetailCloudRechargeFragment.inject invokes it once per instance.
 */
package com.dalretia.module.mine.fragment.orderdetail.cloudRecharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailCloudRechargeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailCloudRechargeFragment_GeneratedInjector {
  void injectOrderDetailCloudRechargeFragment(OrderDetailCloudRechargeFragment orderDetailCloudRechargeFragment);
}
