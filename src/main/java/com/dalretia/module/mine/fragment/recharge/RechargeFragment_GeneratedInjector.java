/*
 * Entry point installed in FragmentComponent that Hilt_RechargeFragment calls to set
 * RechargeFragment's injected members.
 */
package com.dalretia.module.mine.fragment.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RechargeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RechargeFragment_GeneratedInjector {
  void injectRechargeFragment(RechargeFragment rechargeFragment);
}
