/*
 * Injector entry point in the fragment component; Hilt_VipEquityFragment.inject() casts its
 * component to this type to fill VipEquityFragment's members.
 */
package com.dalretia.module.mine.fragment.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipEquityFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VipEquityFragment_GeneratedInjector {
  void injectVipEquityFragment(VipEquityFragment vipEquityFragment);
}
