/*
 * Fragment-component entry point used by the Hilt base class to inject the fields of
 * LightRailWaitPayFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LightRailWaitPayFragment.class)
public interface LightRailWaitPayFragment_GeneratedInjector {
    // Called from inject() once, with this fragment cast to its concrete type.
    void injectLightRailWaitPayFragment(LightRailWaitPayFragment lightRailWaitPayFragment);
}
