package com.dalretia.module.car.fragment.netCar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point containing callback methods to inject components into the
 * annotated @{@link NetCarFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NetCarFragment.class)
public interface NetCarFragment_GeneratedInjector {
  /**
   * Called from inject() once per fragment instance to fill the fragment's injected members.
   */
  void injectNetCarFragment(NetCarFragment netCarFragment);
}
