/*
 * Hilt entry point in the fragment component with one method that injects the fields of a
 * CloudRechargeFinishFragment. Hilt_CloudRechargeFinishFragment.inject calls it through the
 * component once per instance.
 */
package com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloudRechargeFinishFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CloudRechargeFinishFragment_GeneratedInjector {
  void injectCloudRechargeFinishFragment(CloudRechargeFinishFragment cloudRechargeFinishFragment);
}
