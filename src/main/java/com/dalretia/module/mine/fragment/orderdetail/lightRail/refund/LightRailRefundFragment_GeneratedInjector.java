/*
 * Declares the one entry point, installed in FragmentComponent, that inject() in
 * Hilt_LightRailRefundFragment calls to fill in a LightRailRefundFragment's dependencies.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.refund;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LightRailRefundFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public abstract interface LightRailRefundFragment_GeneratedInjector
{
  public abstract void injectLightRailRefundFragment(LightRailRefundFragment fragment);
}
