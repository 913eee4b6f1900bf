/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * NetCarShareFragment.
 */
package com.dalretia.maas.common.ui.sharedetail.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetCarShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetCarShareFragment_GeneratedInjector {
  /**
   * Called once from the base class's inject after casting its component.
   */
  void injectNetCarShareFragment(NetCarShareFragment netCarShareFragment);
}
