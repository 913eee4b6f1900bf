/*
 * Entry point installed in FragmentComponent; Hilt_BusRefundFragment casts its component to this
 * type to inject a BusRefundFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.refund;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusRefundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusRefundFragment_GeneratedInjector {
  /**
   * Hilt_BusRefundFragment.inject calls this once per instance, guarded by its injected flag.
   */
  void injectBusRefundFragment(BusRefundFragment busRefundFragment);
}
