/*
 * Hilt entry point installed in the fragment component. Its single method, implemented by that
 * component, fills the injected members of a BusWaitPayFragment, and
 * Hilt_BusWaitPayFragment.inject calls it once per instance.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.waitPay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusWaitPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusWaitPayFragment_GeneratedInjector {
  void injectBusWaitPayFragment(BusWaitPayFragment busWaitPayFragment);
}
